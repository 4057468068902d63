/*
 * Converts an IVS Real-Time ingest configuration between a Scala case class of typed wrapper
 * values and the AWS SDK for Java model. buildAwsValue goes toward the SDK: it unwraps each
 * primitive and turns Scala collections into Java ones. wrap goes the other way, through a private
 * Wrapper that copies the SDK object into Scala fields. asReadOnly runs both steps in turn, and
 * ReadOnly.asEditable turns the read-only view back into a case class. Null SDK fields read back
 * as Absent.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** Object specifying an ingest configuration.
  */
final case class IngestConfiguration(
  name: Optional[primitives.IngestConfigurationName] = Optional.Absent,
  arn: primitives.IngestConfigurationArn,
  ingestProtocol: IngestProtocol,
  streamKey: primitives.StreamKey,
  stageArn: primitives.IngestConfigurationStageArn,
  participantId: primitives.ParticipantId,
  state: IngestConfigurationState,
  userId: Optional[primitives.UserId] = Optional.Absent,
  redundantIngest: Optional[primitives.RedundantIngest] = Optional.Absent,
  redundantIngestCredentials: Optional[
    Iterable[RedundantIngestCredential]
  ] = Optional.Absent,
  attributes: Optional[Map[String, String]] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) {
  /**
   * The required fields are set directly from their unwrapped values. Each Optional field is
   * handed to optionallyWith together with a setter lambda. The redundantIngest value is ascribed
   * to java.lang.Boolean so that it is boxed for the SDK setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.IngestConfiguration =
    import IngestConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.IngestConfiguration
      .builder()
      .optionallyWith(name.map(value => primitives.IngestConfigurationName.unwrap(value)))(_.name(_))
      .arn(primitives.IngestConfigurationArn.unwrap(arn))
      .ingestProtocol(ingestProtocol.unwrap)
      .streamKey(primitives.StreamKey.unwrap(streamKey))
      .stageArn(primitives.IngestConfigurationStageArn.unwrap(stageArn))
      .participantId(primitives.ParticipantId.unwrap(participantId))
      .state(state.unwrap)
      .optionallyWith(userId.map(value => primitives.UserId.unwrap(value)))(_.userId(_))
      .optionallyWith(redundantIngest.map(value => primitives.RedundantIngest.unwrap(value): java.lang.Boolean))(
        _.redundantIngest(_)
      )
      .optionallyWith(redundantIngestCredentials.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.redundantIngestCredentials(_))
      .optionallyWith(
        attributes.map(value =>
          value.map { case (key, value) =>
            // Attribute keys and values are plain Strings, so this pair mapping copies them
            // unchanged before asJava.
            key -> value
          }.asJava
        )
      )(_.attributes(_))
      .optionallyWith(tags.map(value =>
        value.map { case (key, value) =>
          // Tag keys and values are unwrapped to their raw types before the map is handed to the
          // SDK as a Java map.
          primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
        }.asJava
      ))(_.tags(_))
      .build()

  /**
   * Every field makes a round trip through the SDK model. For example, an instance whose tags are
   * Absent gives a view whose getTags fails.
   */
  def asReadOnly: IngestConfiguration.ReadOnly = IngestConfiguration.wrap(buildAwsValue())
}
object IngestConfiguration {
  /**
   * Lazy, so the helper is first created when buildAwsValue needs its BuilderOps.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.IngestConfiguration
  ] = BuilderHelper.apply

  /**
   * Each get method lifts a field into a ZIO effect. Required fields always succeed. Optional
   * fields use unwrapOptionField, which fails with an AwsError carrying the field name when the
   * value is Absent.
   */
  trait ReadOnly {
    /**
     * Scalar and map fields are copied as they are. Each nested credential is turned back into an
     * editable value through its own asEditable.
     */
    def asEditable: IngestConfiguration = IngestConfiguration(
      name = name.map(value => value),
      arn = arn,
      ingestProtocol = ingestProtocol,
      streamKey = streamKey,
      stageArn = stageArn,
      participantId = participantId,
      state = state,
      userId = userId.map(value => value),
      redundantIngest = redundantIngest.map(value => value),
      redundantIngestCredentials = redundantIngestCredentials.map(value => value.map(item => item.asEditable)),
      attributes = attributes.map(value => value),
      tags = tags.map(value => value)
    )
    def name: Optional[primitives.IngestConfigurationName]
    def arn: primitives.IngestConfigurationArn
    def ingestProtocol: IngestProtocol
    def streamKey: primitives.StreamKey
    def stageArn: primitives.IngestConfigurationStageArn
    def participantId: primitives.ParticipantId
    def state: IngestConfigurationState
    def userId: Optional[primitives.UserId]
    def redundantIngest: Optional[primitives.RedundantIngest]
    def redundantIngestCredentials: Optional[List[RedundantIngestCredential.ReadOnly]]
    def attributes: Optional[Map[String, String]]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]
    /**
     * Fails with an AwsError tagged "name" when the name is Absent, rather than yielding an
     * Option.
     */
    def getName: zio.ZIO[Any, zio.aws.core.AwsError, primitives.IngestConfigurationName] =
      zio.aws.core.AwsError.unwrapOptionField("name", name)
    def getArn: zio.ZIO[Any, Nothing, primitives.IngestConfigurationArn] = zio.ZIO.succeed(arn)
    def getIngestProtocol: zio.ZIO[Any, Nothing, IngestProtocol]         = zio.ZIO.succeed(ingestProtocol)
    def getStreamKey: zio.ZIO[Any, Nothing, primitives.StreamKey]        = zio.ZIO.succeed(streamKey)
    def getStageArn: zio.ZIO[Any, Nothing, primitives.IngestConfigurationStageArn] = zio.ZIO.succeed(stageArn)
    def getParticipantId: zio.ZIO[Any, Nothing, primitives.ParticipantId] = zio.ZIO.succeed(participantId)
    def getState: zio.ZIO[Any, Nothing, IngestConfigurationState]         = zio.ZIO.succeed(state)
    def getUserId: zio.ZIO[Any, zio.aws.core.AwsError, primitives.UserId] =
      zio.aws.core.AwsError.unwrapOptionField("userId", userId)
    def getRedundantIngest: zio.ZIO[Any, zio.aws.core.AwsError, primitives.RedundantIngest] =
      zio.aws.core.AwsError.unwrapOptionField("redundantIngest", redundantIngest)
    /**
     * The list is the one the Wrapper built, so its order follows the SDK collection.
     */
    def getRedundantIngestCredentials
      : zio.ZIO[Any, zio.aws.core.AwsError, List[RedundantIngestCredential.ReadOnly]] =
      zio.aws.core.AwsError.unwrapOptionField("redundantIngestCredentials", redundantIngestCredentials)
    def getAttributes: zio.ZIO[Any, zio.aws.core.AwsError, Map[String, String]] =
      zio.aws.core.AwsError.unwrapOptionField("attributes", attributes)
    def getTags: zio.ZIO[Any, zio.aws.core.AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      zio.aws.core.AwsError.unwrapOptionField("tags", tags)
  }
  /**
   * Every field is a val, so the SDK object is read and converted once, when wrap constructs the
   * Wrapper, and not on each access.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.IngestConfiguration
  ) extends IngestConfiguration.ReadOnly {
    override val name: Optional[primitives.IngestConfigurationName] =
      // optionalFromNullable maps a null SDK name to Absent; otherwise the String is wrapped in
      // its primitive type.
      optionalFromNullable(impl.name).map(value => primitives.IngestConfigurationName(value))
    override val arn: primitives.IngestConfigurationArn = primitives.IngestConfigurationArn(impl.arn)
    override val ingestProtocol: IngestProtocol         = IngestProtocol.wrap(impl.ingestProtocol)
    override val streamKey: primitives.StreamKey        = primitives.StreamKey(impl.streamKey)
    override val stageArn: primitives.IngestConfigurationStageArn =
      primitives.IngestConfigurationStageArn(impl.stageArn)
    override val participantId: primitives.ParticipantId = primitives.ParticipantId(impl.participantId)
    override val state: IngestConfigurationState         = IngestConfigurationState.wrap(impl.state)
    override val userId: Optional[primitives.UserId] =
      optionalFromNullable(impl.userId).map(value => primitives.UserId(value))
    override val redundantIngest: Optional[primitives.RedundantIngest] =
      // The boxed SDK Boolean becomes Absent when null and is wrapped as RedundantIngest
      // otherwise.
      optionalFromNullable(impl.redundantIngest).map(value => primitives.RedundantIngest(value))
    override val redundantIngestCredentials: Optional[List[RedundantIngestCredential.ReadOnly]] =
      // The Java collection is iterated in order, and each element is wrapped into a ReadOnly
      // credential. The result is collected into an immutable Scala List.
      optionalFromNullable(impl.redundantIngestCredentials)
        .map(value => value.asScala.map(item => RedundantIngestCredential.wrap(item)).toList)
    /**
     * The Java map is copied into an immutable Scala Map with the same entries.
     */
    override val attributes: Optional[Map[String, String]] = optionalFromNullable(impl.attributes).map(value =>
      value.asScala.map { case (key, value) => key -> value }.toMap
    )
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      optionalFromNullable(impl.tags).map(value =>
        value.asScala.map { case (key, value) =>
          // Raw tag strings are wrapped back into the TagKey and TagValue primitives.
          primitives.TagKey(key) -> primitives.TagValue(value)
        }.toMap
      )
  }
  /**
   * Because Wrapper is private, this is the only way to get a ReadOnly view of an SDK object.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.IngestConfiguration
  ): IngestConfiguration.ReadOnly = new Wrapper(impl)
}
