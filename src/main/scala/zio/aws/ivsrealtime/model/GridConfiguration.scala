/*
 * Holds grid layout settings, all optional, and converts them both ways with the SDK
 * GridConfiguration. buildAwsValue calls a setter only for each Present field, so
 * GridConfiguration() with no arguments builds an SDK object with nothing set. wrap puts the SDK
 * object behind a ReadOnly view whose Wrapper reads every unset getter as Absent, and asEditable
 * and asReadOnly move between the case class and the view. Every get* accessor here can fail,
 * since no field is required.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The settings of a grid layout and its participants.
  */
final case class GridConfiguration(
  featuredParticipantAttribute: Optional[primitives.AttributeKey] = Optional.Absent,
  omitStoppedVideo: Optional[primitives.OmitStoppedVideo] = Optional.Absent,
  gridGap: Optional[primitives.GridGap] = Optional.Absent,
  participantOrderAttribute: Optional[primitives.AttributeKey] = Optional.Absent
) {
  /**
   * gridGap and omitStoppedVideo are ascribed to the boxed Java types their setters take; the two
   * attribute keys are passed as unwrapped values.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.GridConfiguration = {
    import GridConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.GridConfiguration
      .builder()
      .optionallyWith(featuredParticipantAttribute.map(value => primitives.AttributeKey.unwrap(value)))(
        _.featuredParticipantAttribute
      )
      .optionallyWith(omitStoppedVideo.map(value => primitives.OmitStoppedVideo.unwrap(value): java.lang.Boolean))(
        _.omitStoppedVideo
      )
      .optionallyWith(gridGap.map(value => primitives.GridGap.unwrap(value): java.lang.Integer))(_.gridGap)
      .optionallyWith(participantOrderAttribute.map(value => primitives.AttributeKey.unwrap(value)))(
        _.participantOrderAttribute
      )
      .build()
  }

  /**
   * Round trip through the SDK object; with all fields Absent, the view has every field Absent and
   * every get* fails.
   */
  def asReadOnly: GridConfiguration.ReadOnly = GridConfiguration.wrap(buildAwsValue())
}
object GridConfiguration {
  /**
   * Created on the first buildAwsValue call; its BuilderOps import supplies optionallyWith.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.GridConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Arguments are positional, and featuredParticipantAttribute and participantOrderAttribute
     * share the AttributeKey type, so swapping their order would compile and silently exchange
     * them.
     */
    def asEditable: GridConfiguration = GridConfiguration(
      featuredParticipantAttribute.map(value => value),
      omitStoppedVideo.map(value => value),
      gridGap.map(value => value),
      participantOrderAttribute.map(value => value)
    )
    def featuredParticipantAttribute: Optional[primitives.AttributeKey]
    def omitStoppedVideo: Optional[primitives.OmitStoppedVideo]
    def gridGap: Optional[primitives.GridGap]
    def participantOrderAttribute: Optional[primitives.AttributeKey]
    /**
     * Fails with AwsError("featuredParticipantAttribute") when Absent; each get* below does the
     * same with its own field name.
     */
    def getFeaturedParticipantAttribute: ZIO[Any, AwsError, primitives.AttributeKey] =
      AwsError.unwrapOptionField("featuredParticipantAttribute", featuredParticipantAttribute)
    def getOmitStoppedVideo: ZIO[Any, AwsError, primitives.OmitStoppedVideo] =
      AwsError.unwrapOptionField("omitStoppedVideo", omitStoppedVideo)
    def getGridGap: ZIO[Any, AwsError, primitives.GridGap] =
      AwsError.unwrapOptionField("gridGap", gridGap)
    def getParticipantOrderAttribute: ZIO[Any, AwsError, primitives.AttributeKey] =
      AwsError.unwrapOptionField("participantOrderAttribute", participantOrderAttribute)
  }
  /**
   * Each field is a val computed once at construction from impl.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.GridConfiguration
  ) extends GridConfiguration.ReadOnly {
    /**
     * The same AttributeKey newtype wraps both attribute fields, so only the getter called tells
     * them apart.
     */
    override val featuredParticipantAttribute: Optional[primitives.AttributeKey] =
      optionalFromNullable(impl.featuredParticipantAttribute()).map(value => primitives.AttributeKey(value))
    /**
     * A null boxed Boolean from an unset field becomes Absent; a set false stays Present(false).
     */
    override val omitStoppedVideo: Optional[primitives.OmitStoppedVideo] =
      optionalFromNullable(impl.omitStoppedVideo()).map(value => primitives.OmitStoppedVideo(value))
    /**
     * A set gap of 0 is Present(0), since only null counts as unset.
     */
    override val gridGap: Optional[primitives.GridGap] =
      optionalFromNullable(impl.gridGap()).map(value => primitives.GridGap(value))
    override val participantOrderAttribute: Optional[primitives.AttributeKey] =
      optionalFromNullable(impl.participantOrderAttribute()).map(value => primitives.AttributeKey(value))
  }

  /**
   * Builds a new Wrapper each call, converting all four fields then.
   */
  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.GridConfiguration): GridConfiguration.ReadOnly =
    new Wrapper(impl)
}
