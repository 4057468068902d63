/*
 * Mirrors the SDK's ingest protocol enumeration as a sealed Scala type: wrap maps each SDK
 * constant to its case object, and that object's unwrap returns the same constant, so wrapping
 * then unwrapping gives back the input.
 */
package zio.aws.ivsrealtime.model

sealed trait IngestProtocol {
  def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol
}

object IngestProtocol {
  def wrap(value: software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol): IngestProtocol =
    // Only the three listed constants match; any other input, null included, ends in a MatchError.
    value match {
      case software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.UNKNOWN_TO_SDK_VERSION =>
        unknownToSdkVersion
      case software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.RTMP => RTMP
      case software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.RTMPS => RTMPS
    }

  /**
   * Unwrap returns the UNKNOWN_TO_SDK_VERSION constant, so this case survives a round trip.
   */
  case object unknownToSdkVersion extends IngestProtocol {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol =
      software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.UNKNOWN_TO_SDK_VERSION
  }

  case object RTMP extends IngestProtocol {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol =
      software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.RTMP
  }

  case object RTMPS extends IngestProtocol {
    override def unwrap: software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol =
      software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.RTMPS
  }
}
