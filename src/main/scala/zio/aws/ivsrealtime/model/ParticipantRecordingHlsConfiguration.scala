/*
 * Converts between a Scala case class holding an optional target segment duration and the AWS
 * SDK's ParticipantRecordingHlsConfiguration. buildAwsValue goes from Scala to the SDK builder,
 * and wrap goes from the SDK object to a ReadOnly view backed by Wrapper. asReadOnly chains the
 * two, and asEditable turns any ReadOnly back into the case class.
 */
package zio.aws.ivsrealtime.model

import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper

final case class ParticipantRecordingHlsConfiguration(
  targetSegmentDurationSeconds: Optional[primitives.ParticipantRecordingTargetSegmentDurationSeconds] = Optional.Absent
) {
  /**
   * A present value is unwrapped from the primitive and boxed to java.lang.Integer, the type the
   * SDK setter takes, then handed to the setter through optionallyWith.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration = {
    import ParticipantRecordingHlsConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration
      .builder()
      .optionallyWith(
        targetSegmentDurationSeconds.map(value =>
          (primitives.ParticipantRecordingTargetSegmentDurationSeconds.unwrap(value): java.lang.Integer)
        )
      )(_.targetSegmentDurationSeconds(_))
      .build()
  }

  def asReadOnly: ParticipantRecordingHlsConfiguration.ReadOnly =
    // Going through an SDK object means the view shows exactly the value buildAwsValue would send.
    ParticipantRecordingHlsConfiguration.wrap(buildAwsValue())
}
object ParticipantRecordingHlsConfiguration {
  /**
   * Lazy, so it is created on first use inside buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ParticipantRecordingHlsConfiguration =
      ParticipantRecordingHlsConfiguration(
        targetSegmentDurationSeconds.map(value => value)
      )
    def targetSegmentDurationSeconds
      : Optional[primitives.ParticipantRecordingTargetSegmentDurationSeconds]
    def getTargetSegmentDurationSeconds
      : zio.ZIO[Any, zio.aws.core.AwsError, primitives.ParticipantRecordingTargetSegmentDurationSeconds] =
      // Turns the optional field into an effect with unwrapOptionField, passing the field name so
      // an Absent value can be reported by name.
      zio.aws.core.AwsError.unwrapOptionField("targetSegmentDurationSeconds", targetSegmentDurationSeconds)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration
  ) extends ParticipantRecordingHlsConfiguration.ReadOnly {
    override val targetSegmentDurationSeconds
      : Optional[primitives.ParticipantRecordingTargetSegmentDurationSeconds] =
      // A null from the SDK getter becomes Absent, and a non-null Integer is wrapped into the
      // primitive. Being a val, it is read once when the Wrapper is built.
      zio.aws.core.internal
        .optionalFromNullable(impl.targetSegmentDurationSeconds())
        .map(value => primitives.ParticipantRecordingTargetSegmentDurationSeconds.wrap(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingHlsConfiguration
  ): ParticipantRecordingHlsConfiguration.ReadOnly = new Wrapper(impl)
}
