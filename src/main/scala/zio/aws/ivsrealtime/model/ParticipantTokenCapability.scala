/*
 * Mirrors the SDK's ParticipantTokenCapability enum as a sealed trait of case objects. wrap maps
 * each of the three SDK constants it lists to the case object whose unwrap returns that same
 * constant, so wrap then unwrap gives back the input.
 */
package zio.aws.ivsrealtime.model

/** The capability of an ExchangedParticipantToken. Each case object unwraps to the SDK constant that wrap maps
  * to it.
  */
sealed trait ParticipantTokenCapability {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability
}

object ParticipantTokenCapability {
  /**
   * For example, wrap(SUBSCRIBE).unwrap is the SDK's SUBSCRIBE; the order of cases has no effect
   * on the result.
   */
  def wrap(value: software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability): ParticipantTokenCapability =
    value match {
      case software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.PUBLISH => PUBLISH
      case software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.SUBSCRIBE => SUBSCRIBE
    }

  /**
   * Stands for a capability the SDK reported as UNKNOWN_TO_SDK_VERSION, and unwraps back to it.
   */
  case object unknownToSdkVersion extends ParticipantTokenCapability {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.UNKNOWN_TO_SDK_VERSION
  }

  case object PUBLISH extends ParticipantTokenCapability {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.PUBLISH
  }

  case object SUBSCRIBE extends ParticipantTokenCapability {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.SUBSCRIBE
  }
}
