/*
 * Holds picture-in-picture layout settings, all eight optional, and converts them both ways with
 * the SDK PipConfiguration. buildAwsValue calls a setter only for each Present field, boxing the
 * numeric and boolean ones to the Java types the setters take. wrap puts an SDK object behind a
 * ReadOnly view whose Wrapper reads every unset getter as Absent, and asEditable and asReadOnly
 * move between the case class and the view. It shares four fields with GridConfiguration and adds
 * the attribute, offset, width and height of the inset participant; every get* can fail, since no
 * field is required.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The settings of a picture-in-picture layout and its participants.
  */
final case class PipConfiguration(
  featuredParticipantAttribute: Optional[primitives.AttributeKey] = Optional.Absent,
  omitStoppedVideo: Optional[primitives.OmitStoppedVideo] = Optional.Absent,
  gridGap: Optional[primitives.GridGap] = Optional.Absent,
  pipParticipantAttribute: Optional[primitives.AttributeKey] = Optional.Absent,
  pipOffset: Optional[primitives.PipOffset] = Optional.Absent,
  pipWidth: Optional[primitives.PipWidth] = Optional.Absent,
  pipHeight: Optional[primitives.PipHeight] = Optional.Absent,
  participantOrderAttribute: Optional[primitives.AttributeKey] = Optional.Absent
) {
  /**
   * Setting some fields and not others is allowed: PipConfiguration(pipWidth = Present(w)) builds
   * an SDK object with only pipWidth set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.PipConfiguration = {
    import PipConfiguration.zioAwsBuilderHelper.BuilderOps
    // Each optionallyWith step is independent of the others, so the order of steps doesn't affect
    // the built object; the java.lang.Integer ascriptions fix A to the boxed type each setter
    // takes.
    software.amazon.awssdk.services.ivsrealtime.model.PipConfiguration
      .builder()
      .optionallyWith(featuredParticipantAttribute.map(value => primitives.AttributeKey.unwrap(value)))(
        _.featuredParticipantAttribute
      )
      .optionallyWith(omitStoppedVideo.map(value => primitives.OmitStoppedVideo.unwrap(value): java.lang.Boolean))(
        _.omitStoppedVideo
      )
      .optionallyWith(gridGap.map(value => primitives.GridGap.unwrap(value): java.lang.Integer))(_.gridGap)
      .optionallyWith(pipParticipantAttribute.map(value => primitives.AttributeKey.unwrap(value)))(
        _.pipParticipantAttribute
      )
      .optionallyWith(pipOffset.map(value => primitives.PipOffset.unwrap(value): java.lang.Integer))(_.pipOffset)
      .optionallyWith(pipWidth.map(value => primitives.PipWidth.unwrap(value): java.lang.Integer))(_.pipWidth)
      .optionallyWith(pipHeight.map(value => primitives.PipHeight.unwrap(value): java.lang.Integer))(_.pipHeight)
      .optionallyWith(participantOrderAttribute.map(value => primitives.AttributeKey.unwrap(value)))(
        _.participantOrderAttribute
      )
      .build()
  }

  /**
   * Round trip through the SDK object, so Absent fields stay Absent and Present ones come back
   * with the same values.
   */
  def asReadOnly: PipConfiguration.ReadOnly = PipConfiguration.wrap(buildAwsValue())
}
object PipConfiguration {
  /**
   * Built on the first buildAwsValue call and shared by later ones; its BuilderOps import supplies
   * optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.PipConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Arguments are positional, and three of them share the AttributeKey type, so reordering
     * featuredParticipantAttribute, pipParticipantAttribute or participantOrderAttribute would
     * compile and exchange their values.
     */
    def asEditable: PipConfiguration = PipConfiguration(
      featuredParticipantAttribute.map(value => value),
      omitStoppedVideo.map(value => value),
      gridGap.map(value => value),
      pipParticipantAttribute.map(value => value),
      pipOffset.map(value => value),
      pipWidth.map(value => value),
      pipHeight.map(value => value),
      participantOrderAttribute.map(value => value)
    )
    /**
     * Each abstract getter is met by a val in Wrapper, so get* effects lift values that are
     * already converted.
     */
    def featuredParticipantAttribute: Optional[primitives.AttributeKey]
    def omitStoppedVideo: Optional[primitives.OmitStoppedVideo]
    def gridGap: Optional[primitives.GridGap]
    def pipParticipantAttribute: Optional[primitives.AttributeKey]
    def pipOffset: Optional[primitives.PipOffset]
    def pipWidth: Optional[primitives.PipWidth]
    def pipHeight: Optional[primitives.PipHeight]
    def participantOrderAttribute: Optional[primitives.AttributeKey]
    /**
     * Fails with AwsError("featuredParticipantAttribute") when Absent; each accessor below does
     * the same with its own field name.
     */
    def getFeaturedParticipantAttribute: ZIO[Any, AwsError, primitives.AttributeKey] =
      AwsError.unwrapOptionField("featuredParticipantAttribute", featuredParticipantAttribute)
    def getOmitStoppedVideo: ZIO[Any, AwsError, primitives.OmitStoppedVideo] =
      AwsError.unwrapOptionField("omitStoppedVideo", omitStoppedVideo)
    def getGridGap: ZIO[Any, AwsError, primitives.GridGap] =
      AwsError.unwrapOptionField("gridGap", gridGap)
    /**
     * Separate from featuredParticipantAttribute, though both carry an AttributeKey.
     */
    def getPipParticipantAttribute: ZIO[Any, AwsError, primitives.AttributeKey] =
      AwsError.unwrapOptionField("pipParticipantAttribute", pipParticipantAttribute)
    /**
     * pipOffset, pipWidth and pipHeight each fail on their own; a view with only pipWidth set
     * fails getPipHeight but not getPipWidth.
     */
    def getPipOffset: ZIO[Any, AwsError, primitives.PipOffset] =
      AwsError.unwrapOptionField("pipOffset", pipOffset)
    def getPipWidth: ZIO[Any, AwsError, primitives.PipWidth] =
      AwsError.unwrapOptionField("pipWidth", pipWidth)
    def getPipHeight: ZIO[Any, AwsError, primitives.PipHeight] =
      AwsError.unwrapOptionField("pipHeight", pipHeight)
    def getParticipantOrderAttribute: ZIO[Any, AwsError, primitives.AttributeKey] =
      AwsError.unwrapOptionField("participantOrderAttribute", participantOrderAttribute)
  }
  /**
   * All eight fields are vals computed once at construction from impl, with no later reads from
   * it.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.PipConfiguration
  ) extends PipConfiguration.ReadOnly {
    /**
     * Each field follows the same rule: a null from an unset SDK getter becomes Absent, any set
     * value becomes Present.
     */
    override val featuredParticipantAttribute: Optional[primitives.AttributeKey] =
      optionalFromNullable(impl.featuredParticipantAttribute()).map(value => primitives.AttributeKey(value))
    override val omitStoppedVideo: Optional[primitives.OmitStoppedVideo] =
      optionalFromNullable(impl.omitStoppedVideo()).map(value => primitives.OmitStoppedVideo(value))
    /**
     * A set gap of 0 is Present(0), since only null counts as unset.
     */
    override val gridGap: Optional[primitives.GridGap] =
      optionalFromNullable(impl.gridGap()).map(value => primitives.GridGap(value))
    override val pipParticipantAttribute: Optional[primitives.AttributeKey] =
      optionalFromNullable(impl.pipParticipantAttribute()).map(value => primitives.AttributeKey(value))
    /**
     * Offset, width and height are each wrapped from their own boxed Integer; one being unset
     * doesn't affect the others.
     */
    override val pipOffset: Optional[primitives.PipOffset] =
      optionalFromNullable(impl.pipOffset()).map(value => primitives.PipOffset(value))
    override val pipWidth: Optional[primitives.PipWidth] =
      optionalFromNullable(impl.pipWidth()).map(value => primitives.PipWidth(value))
    override val pipHeight: Optional[primitives.PipHeight] =
      optionalFromNullable(impl.pipHeight()).map(value => primitives.PipHeight(value))
    override val participantOrderAttribute: Optional[primitives.AttributeKey] =
      optionalFromNullable(impl.participantOrderAttribute()).map(value => primitives.AttributeKey(value))
  }

  /**
   * Builds a new Wrapper each call, converting all eight fields then.
   */
  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.PipConfiguration): PipConfiguration.ReadOnly =
    new Wrapper(impl)
}
