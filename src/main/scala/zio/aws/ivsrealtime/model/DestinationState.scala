/*
 * Mirrors the SDK's DestinationState enum as a sealed trait of case objects that can be matched
 * exhaustively. wrap maps each listed SDK constant, seven in all including RECONNECTING, to the
 * case object whose unwrap returns that same constant, so wrap then unwrap gives back the input;
 * for example, wrap(RECONNECTING).unwrap is the SDK's RECONNECTING. Destination.wrap and
 * Destination.buildAwsValue rely on this pair.
 */
package zio.aws.ivsrealtime.model

/** The state of a Destination. Each case object unwraps to the SDK constant that wrap maps
  * to it.
  */
sealed trait DestinationState {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState
}

object DestinationState {
  /**
   * Each case tests one distinct SDK constant, so the order of cases doesn't change the result.
   */
  def wrap(value: software.amazon.awssdk.services.ivsrealtime.model.DestinationState): DestinationState =
    value match {
      // UNKNOWN_TO_SDK_VERSION stands for a state string the SDK's enum doesn't list, and maps to
      // unknownToSdkVersion rather than to a named state.
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.STARTING => STARTING
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.ACTIVE => ACTIVE
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.STOPPING => STOPPING
      // RECONNECTING has no counterpart in CompositionState, so the two state types are not
      // interchangeable.
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.RECONNECTING => RECONNECTING
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.FAILED => FAILED
      case software.amazon.awssdk.services.ivsrealtime.model.DestinationState.STOPPED => STOPPED
    }

  /**
   * Unwraps to UNKNOWN_TO_SDK_VERSION, so an unrecognized state survives a round trip as unknown.
   */
  case object unknownToSdkVersion extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.UNKNOWN_TO_SDK_VERSION
  }

  case object STARTING extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.STARTING
  }

  case object ACTIVE extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.ACTIVE
  }

  case object STOPPING extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.STOPPING
  }

  case object RECONNECTING extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.RECONNECTING
  }

  case object FAILED extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.FAILED
  }

  case object STOPPED extends DestinationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.DestinationState =
      software.amazon.awssdk.services.ivsrealtime.model.DestinationState.STOPPED
  }
}
