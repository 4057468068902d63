/*
 * Converts between an immutable Scala description of a participant replicated from a source stage
 * into a destination stage and the matching AWS SDK model object. buildAwsValue unwraps each typed
 * field into the SDK builder, and wrap goes the other way by putting an SDK object behind the
 * ReadOnly view. asEditable copies a view back into the case class. asReadOnly passes through the
 * SDK object, so both directions use the same conversions. The ReadOnly getters lift the plain
 * fields into ZIO effects that cannot fail.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.BuilderHelper

/** Object specifying a participant to replicate from the source stage.
  */
final case class ParticipantReplica(
  sourceStageArn: primitives.StageArn,
  participantId: primitives.ParticipantId,
  sourceSessionId: primitives.StageSessionId,
  destinationStageArn: primitives.StageArn,
  destinationSessionId: primitives.StageSessionId,
  replicationState: ReplicationState
) {
  /**
   * All six fields are required, so each builder setter is called unconditionally with no Option
   * handling; the typed values are unwrapped to the SDK's own types, and the state goes through
   * its own unwrap.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.ParticipantReplica =
    software.amazon.awssdk.services.ivsrealtime.model.ParticipantReplica
      .builder()
      .sourceStageArn(primitives.StageArn.unwrap(sourceStageArn))
      .participantId(primitives.ParticipantId.unwrap(participantId))
      .sourceSessionId(primitives.StageSessionId.unwrap(sourceSessionId))
      .destinationStageArn(primitives.StageArn.unwrap(destinationStageArn))
      .destinationSessionId(primitives.StageSessionId.unwrap(destinationSessionId))
      .replicationState(replicationState.unwrap)
      .build()

  /**
   * Builds the SDK object first and then wraps it, so the returned view holds values converted
   * back from that object rather than this instance's fields.
   */
  def asReadOnly: ParticipantReplica.ReadOnly = ParticipantReplica.wrap(buildAwsValue())
}
object ParticipantReplica {

  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.ParticipantReplica] =
    BuilderHelper.apply

  /** Wraps a [[software.amazon.awssdk.services.ivsrealtime.model.ParticipantReplica]] value in our current package.
    */
  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.ParticipantReplica): ParticipantReplica.ReadOnly =
    // The Wrapper converts every field when it is constructed, so this call does all the
    // conversion work up front.
    new ParticipantReplica.Wrapper(impl)

  trait ReadOnly {
    /**
     * Reads the six abstract members; for a Wrapper these are values already converted, so the
     * copy does no further SDK access.
     */
    def asEditable: ParticipantReplica =
      ParticipantReplica(
        sourceStageArn,
        participantId,
        sourceSessionId,
        destinationStageArn,
        destinationSessionId,
        replicationState
      )

    /** ARN of the source stage.
      */
    def sourceStageArn: primitives.StageArn

    /** Participant ID of the participant being replicated.
      */
    def participantId: primitives.ParticipantId

    /** The session ID associated with the participant being replicated.
      */
    def sourceSessionId: primitives.StageSessionId

    /** ARN of the destination stage.
      */
    def destinationStageArn: primitives.StageArn

    /** Session ID of the new session, in the destination stage.
      */
    def destinationSessionId: primitives.StageSessionId

    /** Current state of the replicated participant in the destination stage.
      */
    def replicationState: ReplicationState

    /**
     * Uses ZIO.succeed with a Nothing error type, since every field is required and already
     * present on the view.
     */
    def getSourceStageArn: ZIO[Any, Nothing, primitives.StageArn] =
      ZIO.succeed(sourceStageArn)

    def getParticipantId: ZIO[Any, Nothing, primitives.ParticipantId] =
      ZIO.succeed(participantId)

    def getSourceSessionId: ZIO[Any, Nothing, primitives.StageSessionId] =
      ZIO.succeed(sourceSessionId)

    def getDestinationStageArn: ZIO[Any, Nothing, primitives.StageArn] =
      ZIO.succeed(destinationStageArn)

    def getDestinationSessionId: ZIO[Any, Nothing, primitives.StageSessionId] =
      ZIO.succeed(destinationSessionId)

    def getReplicationState: ZIO[Any, Nothing, ReplicationState] =
      ZIO.succeed(replicationState)
  }

  final private class Wrapper(impl: software.amazon.awssdk.services.ivsrealtime.model.ParticipantReplica)
      extends ParticipantReplica.ReadOnly {
    /**
     * Each override is a val, so impl is read once per field at construction and never consulted
     * again.
     */
    override val sourceStageArn: primitives.StageArn = primitives.StageArn(impl.sourceStageArn())

    override val participantId: primitives.ParticipantId = primitives.ParticipantId(impl.participantId())

    override val sourceSessionId: primitives.StageSessionId = primitives.StageSessionId(impl.sourceSessionId())

    override val destinationStageArn: primitives.StageArn = primitives.StageArn(impl.destinationStageArn())

    override val destinationSessionId: primitives.StageSessionId =
      primitives.StageSessionId(impl.destinationSessionId())

    /**
     * ReplicationState.wrap maps the SDK's state value onto this package's ReplicationState type.
     */
    override val replicationState: ReplicationState = ReplicationState.wrap(impl.replicationState())
  }
}
