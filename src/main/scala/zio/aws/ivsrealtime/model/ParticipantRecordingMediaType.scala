/*
 * Mirrors the SDK's ParticipantRecordingMediaType enum as a sealed Scala type with one case object
 * per SDK constant. wrap maps an SDK constant to its case object, and each case object's unwrap
 * returns the matching constant. As a result, wrap(x).unwrap gives back x for each of the four
 * handled constants.
 */
package zio.aws.ivsrealtime.model

/**
 * Being sealed, its only subtypes are the four case objects below.
 */
sealed trait ParticipantRecordingMediaType {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType
}
object ParticipantRecordingMediaType {
  /**
   * Matches against the four listed constants only, so any other value, including null, fails with
   * a MatchError.
   */
  def wrap(
    value: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType
  ): ParticipantRecordingMediaType = value match {
    // For example, UNKNOWN_TO_SDK_VERSION maps to unknownToSdkVersion, whose unwrap returns the
    // same constant.
    case software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.UNKNOWN_TO_SDK_VERSION =>
      unknownToSdkVersion
    case software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.AUDIO_VIDEO =>
      ParticipantRecordingMediaType.AUDIO_VIDEO
    case software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.AUDIO_ONLY =>
      ParticipantRecordingMediaType.AUDIO_ONLY
    case software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.NONE =>
      ParticipantRecordingMediaType.NONE
  }

  case object unknownToSdkVersion extends ParticipantRecordingMediaType {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.UNKNOWN_TO_SDK_VERSION
  }

  case object AUDIO_VIDEO extends ParticipantRecordingMediaType {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.AUDIO_VIDEO
  }

  case object AUDIO_ONLY extends ParticipantRecordingMediaType {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.AUDIO_ONLY
  }

  /**
   * NONE is one of the enum's own values, separate from a field being Absent.
   */
  case object NONE extends ParticipantRecordingMediaType {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType =
      software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.NONE
  }
}
