// Stand-in for the SDK's RedundantIngestCredential, which the ivsrealtime SDK served here (2.40.2)
// lacks. It holds only the members that zio.aws.ivsrealtime.model.RedundantIngestCredential calls;
// an unset field reads as null.
package software.amazon.awssdk.services.ivsrealtime.model

final class RedundantIngestCredential private (participantIdValue: String, streamKeyValue: String) {
  def participantId(): String = participantIdValue
  def streamKey(): String = streamKeyValue
}

object RedundantIngestCredential {
  def builder(): Builder = new Builder

  final class Builder {
    private var participantIdValue: String = null
    private var streamKeyValue: String = null

    def participantId(participantId: String): Builder = { participantIdValue = participantId; this }
    def streamKey(streamKey: String): Builder = { streamKeyValue = streamKey; this }
    def build(): RedundantIngestCredential = new RedundantIngestCredential(participantIdValue, streamKeyValue)
  }
}
