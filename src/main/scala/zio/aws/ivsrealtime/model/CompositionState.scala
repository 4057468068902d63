/*
 * Mirrors the SDK's CompositionState enum as a sealed trait of case objects, so a match on it can
 * be checked for exhaustiveness by the compiler. wrap maps each SDK constant it lists to the case
 * object whose unwrap returns that same constant, so for each of the six constants, wrap followed
 * by unwrap gives back the input; for example, wrap(ACTIVE).unwrap is the SDK's ACTIVE.
 */
package zio.aws.ivsrealtime.model

/** The state of a Composition. Each case object unwraps to the SDK constant that wrap maps
  * to it.
  */
sealed trait CompositionState {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState
}

object CompositionState {
  /**
   * Case order in this match has no effect, since each case tests one distinct constant.
   */
  def wrap(value: software.amazon.awssdk.services.ivsrealtime.model.CompositionState): CompositionState =
    value match {
      // The SDK returns UNKNOWN_TO_SDK_VERSION for a state string its enum doesn't list; it maps
      // to the lower-case unknownToSdkVersion, not to any named state.
      case software.amazon.awssdk.services.ivsrealtime.model.CompositionState.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.ivsrealtime.model.CompositionState.STARTING => STARTING
      case software.amazon.awssdk.services.ivsrealtime.model.CompositionState.ACTIVE => ACTIVE
      case software.amazon.awssdk.services.ivsrealtime.model.CompositionState.STOPPING => STOPPING
      case software.amazon.awssdk.services.ivsrealtime.model.CompositionState.FAILED => FAILED
      case software.amazon.awssdk.services.ivsrealtime.model.CompositionState.STOPPED => STOPPED
    }

  /**
   * Unwraps back to UNKNOWN_TO_SDK_VERSION, so an unrecognized state stays unknown through a round
   * trip instead of turning into a listed one.
   */
  case object unknownToSdkVersion extends CompositionState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState =
      software.amazon.awssdk.services.ivsrealtime.model.CompositionState.UNKNOWN_TO_SDK_VERSION
  }

  case object STARTING extends CompositionState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState =
      software.amazon.awssdk.services.ivsrealtime.model.CompositionState.STARTING
  }

  case object ACTIVE extends CompositionState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState =
      software.amazon.awssdk.services.ivsrealtime.model.CompositionState.ACTIVE
  }

  case object STOPPING extends CompositionState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState =
      software.amazon.awssdk.services.ivsrealtime.model.CompositionState.STOPPING
  }

  case object FAILED extends CompositionState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState =
      software.amazon.awssdk.services.ivsrealtime.model.CompositionState.FAILED
  }

  case object STOPPED extends CompositionState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.CompositionState =
      software.amazon.awssdk.services.ivsrealtime.model.CompositionState.STOPPED
  }
}
