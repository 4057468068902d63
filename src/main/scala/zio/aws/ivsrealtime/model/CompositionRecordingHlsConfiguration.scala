/*
 * Converts an optional HLS segment-duration setting between a Scala case class and the AWS SDK's
 * builder-based model, in both directions. buildAwsValue unwraps the newtype to a boxed Integer
 * for the SDK builder, and wrap exposes an SDK object through the ReadOnly view. asReadOnly chains
 * the two, and asEditable copies a view back into a case class.
 */
package zio.aws.ivsrealtime.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** An HTTP Live Streaming (HLS) configuration object that specifies how the Composition should be recorded to HLS.
  *
  * @param targetSegmentDurationSeconds
  *   Target duration (in seconds) of a segment.
  */
final case class CompositionRecordingHlsConfiguration(
  targetSegmentDurationSeconds: Optional[primitives.CompositionRecordingTargetSegmentDurationSeconds] = Optional.Absent
) { self =>
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.CompositionRecordingHlsConfiguration = {
    import CompositionRecordingHlsConfiguration.zioAwsBuilderHelper.BuilderOps
    import primitives._
    // optionallyWith calls the setter only when the value is present, so an Absent duration leaves
    // the SDK field unset.
    software.amazon.awssdk.services.ivsrealtime.model.CompositionRecordingHlsConfiguration
      .builder()
      .optionallyWith(
        targetSegmentDurationSeconds.map(value => CompositionRecordingTargetSegmentDurationSeconds.unwrap(value): Integer)
      )(
        _.targetSegmentDurationSeconds
      )
      .build()
  }
  /**
   * Goes through the SDK object rather than viewing the case class directly, so both paths share
   * one conversion.
   */
  def asReadOnly: CompositionRecordingHlsConfiguration.ReadOnly =
    CompositionRecordingHlsConfiguration.wrap(buildAwsValue())
}
object CompositionRecordingHlsConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.CompositionRecordingHlsConfiguration
  ] = BuilderHelper.apply
  trait ReadOnly {
    def asEditable: CompositionRecordingHlsConfiguration =
      CompositionRecordingHlsConfiguration(
        targetSegmentDurationSeconds = targetSegmentDurationSeconds.map(value => value)
      )
    def targetSegmentDurationSeconds
      : Optional[primitives.CompositionRecordingTargetSegmentDurationSeconds]
    def getTargetSegmentDurationSeconds
      : zio.ZIO[Any, zio.aws.core.AwsError, primitives.CompositionRecordingTargetSegmentDurationSeconds] =
      // Fails with an AwsError naming the field when it is Absent, and otherwise succeeds with the
      // value.
      zio.aws.core.AwsError.unwrapOptionField("targetSegmentDurationSeconds", targetSegmentDurationSeconds)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.CompositionRecordingHlsConfiguration
  ) extends CompositionRecordingHlsConfiguration.ReadOnly {
    /**
     * As a val, this is computed once when the wrapper is built, and a null from the SDK getter
     * becomes Absent.
     */
    override val targetSegmentDurationSeconds
      : Optional[primitives.CompositionRecordingTargetSegmentDurationSeconds] =
      optionalFromNullable(impl.targetSegmentDurationSeconds())
        .map(value => primitives.CompositionRecordingTargetSegmentDurationSeconds(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.CompositionRecordingHlsConfiguration
  ): CompositionRecordingHlsConfiguration.ReadOnly = new Wrapper(impl)
}
