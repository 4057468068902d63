/*
 * Maps the SDK's replication-state constants to Scala case objects and back. wrap matches each SDK
 * constant to one case object, and that object's unwrap returns the same constant, so wrap then
 * unwrap gives back its input. A value the SDK does not recognise arrives as
 * UNKNOWN_TO_SDK_VERSION and becomes unknownToSdkVersion.
 */
package zio.aws.ivsrealtime.model

/** The replication state of a ParticipantReplica. Each case object unwraps to the SDK constant that wrap maps
  * to it.
  */
sealed trait ReplicationState {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ReplicationState
}

object ReplicationState {
  def wrap(value: software.amazon.awssdk.services.ivsrealtime.model.ReplicationState): ReplicationState =
    // Each case must name a case object below whose unwrap returns the constant matched here, or
    // the round trip checked in the tests stops holding.
    value match {
      case software.amazon.awssdk.services.ivsrealtime.model.ReplicationState.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.ivsrealtime.model.ReplicationState.ACTIVE => ACTIVE
      case software.amazon.awssdk.services.ivsrealtime.model.ReplicationState.STOPPED => STOPPED
    }

  case object unknownToSdkVersion extends ReplicationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ReplicationState =
      software.amazon.awssdk.services.ivsrealtime.model.ReplicationState.UNKNOWN_TO_SDK_VERSION
  }

  case object ACTIVE extends ReplicationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ReplicationState =
      software.amazon.awssdk.services.ivsrealtime.model.ReplicationState.ACTIVE
  }

  case object STOPPED extends ReplicationState {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ReplicationState =
      software.amazon.awssdk.services.ivsrealtime.model.ReplicationState.STOPPED
  }
}
