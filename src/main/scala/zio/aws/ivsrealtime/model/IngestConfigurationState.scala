/*
 * Mirrors the SDK's IngestConfigurationState enum as a sealed trait of case objects. wrap maps
 * each of the three SDK constants it lists to the case object whose unwrap returns that same
 * constant, so wrap then unwrap gives back the input.
 */
package zio.aws.ivsrealtime.model

/** The state of an IngestConfiguration. Each case object unwraps to the SDK constant that wrap maps
  * to it.
  */
sealed trait IngestConfigurationState {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState
}

object IngestConfigurationState {
  /**
   * For example, wrap(INACTIVE) is INACTIVE, whose unwrap is the SDK's INACTIVE.
   */
  def wrap(value: software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState): IngestConfigurationState =
    value match {
      case software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState.ACTIVE => ACTIVE
      case software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState.INACTIVE => INACTIVE
    }

  /**
   * Stands for a state the SDK reported as UNKNOWN_TO_SDK_VERSION, and unwraps back to it.
   */
  case object unknownToSdkVersion extends IngestConfigurationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState =
      software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState.UNKNOWN_TO_SDK_VERSION
  }

  case object ACTIVE extends IngestConfigurationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState =
      software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState.ACTIVE
  }

  case object INACTIVE extends IngestConfigurationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState =
      software.amazon.awssdk.services.ivsrealtime.model.IngestConfigurationState.INACTIVE
  }
}
