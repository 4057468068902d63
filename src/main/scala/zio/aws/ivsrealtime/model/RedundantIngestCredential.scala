/*
 * Converts a redundant-ingest credential between an immutable Scala case class and the AWS SDK's
 * Java model. buildAwsValue copies each Present field into an SDK builder. wrap puts an SDK object
 * behind the ReadOnly view, and asEditable turns that view back into the case class. A value
 * therefore comes back unchanged after buildAwsValue, wrap and asEditable. Both fields are
 * optional: an Absent field is never handed to the builder, and a null SDK getter reads back as
 * Absent.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A credential of an IngestConfiguration's redundant ingest.
  */
final case class RedundantIngestCredential(
  participantId: Optional[primitives.ParticipantId] = Optional.Absent,
  streamKey: Optional[primitives.StreamKey] = Optional.Absent
) {
  /**
   * Each Present field is unwrapped from its primitive type and passed to the builder setter named
   * in the second argument list. An Absent field leaves that setter uncalled, so the SDK getter
   * returns null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.RedundantIngestCredential = {
    import RedundantIngestCredential.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.RedundantIngestCredential
      .builder()
      .optionallyWith(participantId.map(value => primitives.ParticipantId.unwrap(value)))(_.participantId)
      .optionallyWith(streamKey.map(value => primitives.StreamKey.unwrap(value)))(_.streamKey)
      .build()
  }

  /**
   * The view is built from the SDK object, not from the fields directly, so it reads the same
   * values as a wrapped SDK response would.
   */
  def asReadOnly: RedundantIngestCredential.ReadOnly = RedundantIngestCredential.wrap(buildAwsValue())
}
object RedundantIngestCredential {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.RedundantIngestCredential
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: RedundantIngestCredential =
      RedundantIngestCredential(participantId.map(value => value), streamKey.map(value => value))
    def participantId: Optional[primitives.ParticipantId]
    def streamKey: Optional[primitives.StreamKey]
    def getParticipantId: ZIO[Any, AwsError, primitives.ParticipantId] =
      // When participantId is Absent, this fails with an AwsError naming "participantId" instead
      // of returning an Optional; getStreamKey works the same way for its own field.
      AwsError.unwrapOptionField("participantId", participantId)
    def getStreamKey: ZIO[Any, AwsError, primitives.StreamKey] =
      AwsError.unwrapOptionField("streamKey", streamKey)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.RedundantIngestCredential
  ) extends RedundantIngestCredential.ReadOnly {
    override val participantId: Optional[primitives.ParticipantId] =
      optionalFromNullable(impl.participantId()).map(value => primitives.ParticipantId(value))
    override val streamKey: Optional[primitives.StreamKey] =
      optionalFromNullable(impl.streamKey()).map(value => primitives.StreamKey(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.RedundantIngestCredential
  ): RedundantIngestCredential.ReadOnly = new Wrapper(impl)
}
