// Stand-in for the SDK's IngestConfiguration: the ivsrealtime SDK served here (2.40.2) has the
// class, but without redundantIngest and redundantIngestCredentials, so this one of the same name
// takes its place on the classpath. It holds only the members that
// zio.aws.ivsrealtime.model.IngestConfiguration calls; an unset field reads as null.
package software.amazon.awssdk.services.ivsrealtime.model

final class IngestConfiguration private (
  val name: String,
  val arn: String,
  val ingestProtocol: IngestProtocol,
  val streamKey: String,
  val stageArn: String,
  val participantId: String,
  val state: IngestConfigurationState,
  val userId: String,
  val redundantIngest: java.lang.Boolean,
  val redundantIngestCredentials: java.util.List[RedundantIngestCredential],
  val attributes: java.util.Map[String, String],
  val tags: java.util.Map[String, String]
)

object IngestConfiguration {
  def builder(): Builder = new Builder

  final class Builder {
    private var nameValue: String = null
    private var arnValue: String = null
    private var ingestProtocolValue: IngestProtocol = null
    private var streamKeyValue: String = null
    private var stageArnValue: String = null
    private var participantIdValue: String = null
    private var stateValue: IngestConfigurationState = null
    private var userIdValue: String = null
    private var redundantIngestValue: java.lang.Boolean = null
    private var redundantIngestCredentialsValue: java.util.List[RedundantIngestCredential] = null
    private var attributesValue: java.util.Map[String, String] = null
    private var tagsValue: java.util.Map[String, String] = null

    def name(name: String): Builder = { nameValue = name; this }
    def arn(arn: String): Builder = { arnValue = arn; this }
    def ingestProtocol(ingestProtocol: IngestProtocol): Builder = { ingestProtocolValue = ingestProtocol; this }
    def streamKey(streamKey: String): Builder = { streamKeyValue = streamKey; this }
    def stageArn(stageArn: String): Builder = { stageArnValue = stageArn; this }
    def participantId(participantId: String): Builder = { participantIdValue = participantId; this }
    def state(state: IngestConfigurationState): Builder = { stateValue = state; this }
    def userId(userId: String): Builder = { userIdValue = userId; this }
    def redundantIngest(redundantIngest: java.lang.Boolean): Builder = { redundantIngestValue = redundantIngest; this }
    /**
     * Here, as in attributes and tags, a null collection or any null element, key or value throws
     * NullPointerException from the java.util copyOf call, while the SDK's own builder accepts a
     * null collection without throwing.
     */
    def redundantIngestCredentials(credentials: java.util.Collection[RedundantIngestCredential]): Builder = {
      redundantIngestCredentialsValue = java.util.List.copyOf(credentials); this
    }
    def attributes(attributes: java.util.Map[String, String]): Builder = {
      attributesValue = java.util.Map.copyOf(attributes); this
    }
    def tags(tags: java.util.Map[String, String]): Builder = { tagsValue = java.util.Map.copyOf(tags); this }
    def build(): IngestConfiguration =
      new IngestConfiguration(
        nameValue,
        arnValue,
        ingestProtocolValue,
        streamKeyValue,
        stageArnValue,
        participantIdValue,
        stateValue,
        userIdValue,
        redundantIngestValue,
        redundantIngestCredentialsValue,
        attributesValue,
        tagsValue
      )
  }
}
