/*
 * Converts between the AWS SDK's Java stage model and an immutable Scala case class. Wrapping an
 * SDK object gives a ReadOnly view whose fields are read once, with nulls turned into
 * Optional.Absent and raw values lifted into primitives. buildAwsValue goes the other way through
 * the SDK builder and sets only the fields that are present. asReadOnly and asEditable move
 * between the two forms, recursing into the nested recording configuration and endpoints.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

object Stage {
  /**
   * Lazy, so the builder helper is created only when buildAwsValue first imports its BuilderOps.
   */
  private lazy val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.Stage] =
    BuilderHelper.apply[software.amazon.awssdk.services.ivsrealtime.model.Stage]

  trait ReadOnly {
    /**
     * Nested ReadOnly values are converted by their own asEditable, while primitives and the tag
     * map are passed through unchanged.
     */
    def asEditable: Stage =
      Stage(
        arn = arn,
        name = name.map(value => value),
        activeSessionId = activeSessionId.map(value => value),
        tags = tags.map(value => value),
        autoParticipantRecordingConfiguration =
          autoParticipantRecordingConfiguration.map(value => value.asEditable),
        endpoints = endpoints.map(value => value.asEditable)
      )
    def arn: primitives.StageArn
    def name: Optional[primitives.StageName]
    def activeSessionId: Optional[primitives.StageSessionId]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]
    def autoParticipantRecordingConfiguration
        : Optional[AutoParticipantRecordingConfiguration.ReadOnly]
    def endpoints: Optional[StageEndpoints.ReadOnly]

    /**
     * Cannot fail, because arn is required rather than Optional.
     */
    def getArn: zio.ZIO[Any, Nothing, primitives.StageArn] =
      zio.ZIO.succeed(arn)
    /**
     * Fails with an AwsError naming the "name" field when it is Absent, so callers can treat a
     * missing value as an error inside a ZIO chain.
     */
    def getName: zio.ZIO[Any, zio.aws.core.AwsError, primitives.StageName] =
      zio.aws.core.AwsError.unwrapOptionField("name", name)
    def getActiveSessionId
        : zio.ZIO[Any, zio.aws.core.AwsError, primitives.StageSessionId] =
      zio.aws.core.AwsError.unwrapOptionField("activeSessionId", activeSessionId)
    def getTags: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      Map[primitives.TagKey, primitives.TagValue]
    ] = zio.aws.core.AwsError.unwrapOptionField("tags", tags)
    def getAutoParticipantRecordingConfiguration: zio.ZIO[
      Any,
      zio.aws.core.AwsError,
      AutoParticipantRecordingConfiguration.ReadOnly
    ] = zio.aws.core.AwsError.unwrapOptionField(
      "autoParticipantRecordingConfiguration",
      autoParticipantRecordingConfiguration
    )
    def getEndpoints
        : zio.ZIO[Any, zio.aws.core.AwsError, StageEndpoints.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("endpoints", endpoints)
  }
  /**
   * Every field is a val, so each SDK getter is called and converted once, when the object is
   * wrapped, not on each access.
   */
  final private class Wrapper(
      impl: software.amazon.awssdk.services.ivsrealtime.model.Stage
  ) extends ReadOnly {
    override val arn: primitives.StageArn = primitives.StageArn(impl.arn())
    override val name: Optional[primitives.StageName] =
      // optionalFromNullable turns a null from the SDK getter into Absent before the string is
      // wrapped.
      optionalFromNullable(impl.name()).map(value => primitives.StageName(value))
    override val activeSessionId: Optional[primitives.StageSessionId] =
      optionalFromNullable(impl.activeSessionId())
        .map(value => primitives.StageSessionId(value))
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      // Copies the Java map into an immutable Scala Map and wraps each key and value, so {"env" ->
      // "dev"} becomes TagKey("env") -> TagValue("dev").
      optionalFromNullable(impl.tags())
        .map(value =>
          value.asScala
            .map({ case (key, value) =>
              primitives.TagKey(key) -> primitives.TagValue(value)
            })
            .toMap
        )
    override val autoParticipantRecordingConfiguration
        : Optional[AutoParticipantRecordingConfiguration.ReadOnly] =
      // Nested SDK objects are wrapped lazily-free in the same way, through the companion's own
      // wrap.
      optionalFromNullable(impl.autoParticipantRecordingConfiguration())
        .map(value => AutoParticipantRecordingConfiguration.wrap(value))
    override val endpoints: Optional[StageEndpoints.ReadOnly] =
      optionalFromNullable(impl.endpoints()).map(value => StageEndpoints.wrap(value))
  }
  /**
   * Entry point for SDK responses; the returned view exposes only the ReadOnly interface.
   */
  def wrap(
      impl: software.amazon.awssdk.services.ivsrealtime.model.Stage
  ): zio.aws.ivsrealtime.model.Stage.ReadOnly = new Wrapper(impl)
}

/** Object specifying a stage.
  */
final case class Stage(
    arn: primitives.StageArn,
    name: Optional[primitives.StageName] = Optional.Absent,
    activeSessionId: Optional[primitives.StageSessionId] = Optional.Absent,
    tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent,
    autoParticipantRecordingConfiguration: Optional[
      AutoParticipantRecordingConfiguration
    ] = Optional.Absent,
    endpoints: Optional[StageEndpoints] = Optional.Absent
) { self =>
  /**
   * arn is always set; optionallyWith calls each setter only when its value is Present, so Absent
   * fields are left unset on the SDK builder.
   */
  def buildAwsValue()
      : software.amazon.awssdk.services.ivsrealtime.model.Stage = {
    import Stage.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.Stage
      .builder()
      .arn(primitives.StageArn.unwrap(arn))
      .optionallyWith(name.map(value => primitives.StageName.unwrap(value)))(
        _.name
      )
      .optionallyWith(
        activeSessionId.map(value => primitives.StageSessionId.unwrap(value))
      )(_.activeSessionId)
      .optionallyWith(
        tags.map(value =>
          value
            .map({ case (key, value) =>
              // Tag keys and values are unwrapped back to plain values before the map is converted
              // with asJava.
              primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
            })
            .asJava
        )
      )(_.tags)
      .optionallyWith(
        autoParticipantRecordingConfiguration.map(value => value.buildAwsValue())
      )(_.autoParticipantRecordingConfiguration)
      .optionallyWith(endpoints.map(value => value.buildAwsValue()))(
        _.endpoints
      )
      .build()
  }
  /**
   * Round-trips through a full SDK object, building it and then wrapping it again, rather than
   * wrapping this case class directly.
   */
  def asReadOnly: zio.aws.ivsrealtime.model.Stage.ReadOnly =
    Stage.wrap(buildAwsValue())
}
