/*
 * Models a request to replicate one participant from a source stage to a destination stage, and
 * converts it to and from the AWS SDK request object. buildAwsValue turns the Scala case class
 * into the SDK type. wrap puts an SDK instance behind the ReadOnly view, and asEditable turns that
 * view back into the case class. asReadOnly chains buildAwsValue and wrap, so the view always
 * comes from a freshly built SDK object.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.core.AwsError

/** Object specifying a participant to replicate from a <code>source</code> to a <code>destination</code> stage.
  */
final case class StartParticipantReplicationRequest(
  sourceStageArn: primitives.StageArn,
  destinationStageArn: primitives.StageArn,
  participantId: primitives.ParticipantId,
  reconnectWindowSeconds: Optional[primitives.ReconnectWindowSeconds] = Optional.Absent,
  attributes: Optional[Map[String, String]] = Optional.Absent
) {
  /**
   * The three required fields are unwrapped and always set. Optional fields reach the builder
   * through optionallyWith only when present, so Absent leaves the SDK field unset.
   * reconnectWindowSeconds is boxed to java.lang.Integer, and attributes becomes a Java map.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.StartParticipantReplicationRequest = {
    import StartParticipantReplicationRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.StartParticipantReplicationRequest
      .builder()
      .sourceStageArn(primitives.StageArn.unwrap(sourceStageArn))
      .destinationStageArn(primitives.StageArn.unwrap(destinationStageArn))
      .participantId(primitives.ParticipantId.unwrap(participantId))
      .optionallyWith(
        reconnectWindowSeconds.map(value => primitives.ReconnectWindowSeconds.unwrap(value): java.lang.Integer)
      )(_.reconnectWindowSeconds(_))
      .optionallyWith(attributes.map(value => value.map { case (key, v) => key -> v }.asJava))(_.attributes(_))
      .build()
  }

  def asReadOnly: StartParticipantReplicationRequest.ReadOnly =
    StartParticipantReplicationRequest.wrap(buildAwsValue())
}
object StartParticipantReplicationRequest {
  /**
   * Lazy because it is only needed once buildAwsValue imports its BuilderOps for optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.StartParticipantReplicationRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each field back, so wrapping then editing gives an equal case class.
     */
    def asEditable: StartParticipantReplicationRequest = StartParticipantReplicationRequest(
      sourceStageArn,
      destinationStageArn,
      participantId,
      reconnectWindowSeconds.map(value => value),
      attributes.map(value => value)
    )
    def sourceStageArn: primitives.StageArn
    def destinationStageArn: primitives.StageArn
    def participantId: primitives.ParticipantId
    def reconnectWindowSeconds: Optional[primitives.ReconnectWindowSeconds]
    def attributes: Optional[Map[String, String]]

    def getSourceStageArn: zio.ZIO[Any, Nothing, primitives.StageArn] =
      zio.ZIO.succeed(sourceStageArn)
    def getDestinationStageArn: zio.ZIO[Any, Nothing, primitives.StageArn] =
      zio.ZIO.succeed(destinationStageArn)
    def getParticipantId: zio.ZIO[Any, Nothing, primitives.ParticipantId] =
      zio.ZIO.succeed(participantId)
    /**
     * Unlike the required getters, which always succeed, this fails with an AwsError naming the
     * field when the value is Absent.
     */
    def getReconnectWindowSeconds: zio.ZIO[Any, AwsError, primitives.ReconnectWindowSeconds] =
      AwsError.unwrapOptionField("reconnectWindowSeconds", reconnectWindowSeconds)
    def getAttributes: zio.ZIO[Any, AwsError, Map[String, String]] =
      AwsError.unwrapOptionField("attributes", attributes)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.StartParticipantReplicationRequest
  ) extends ReadOnly {
    /**
     * Every SDK getter is read once, when the Wrapper is constructed, and kept in a val.
     */
    override val sourceStageArn: primitives.StageArn = primitives.StageArn(impl.sourceStageArn())
    override val destinationStageArn: primitives.StageArn = primitives.StageArn(impl.destinationStageArn())
    override val participantId: primitives.ParticipantId = primitives.ParticipantId(impl.participantId())
    override val reconnectWindowSeconds: Optional[primitives.ReconnectWindowSeconds] =
      // A null from the SDK becomes Absent rather than a wrapped null.
      optionalFromNullable(impl.reconnectWindowSeconds()).map(value => primitives.ReconnectWindowSeconds(value))
    override val attributes: Optional[Map[String, String]] =
      // The Java map is copied into an immutable Scala Map.
      optionalFromNullable(impl.attributes())
        .map(value => value.asScala.map { case (key, v) => (key, v) }.toMap)
  }

  /**
   * Wraps an SDK request without checking it.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.StartParticipantReplicationRequest
  ): StartParticipantReplicationRequest.ReadOnly = new Wrapper(impl)
}
