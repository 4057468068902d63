/*
 * Converts a stage's four endpoints (events, whip, rtmp and rtmps) between a Scala case class and
 * the SDK model. Every field is optional and carried as a StageEndpoint primitive. buildAwsValue
 * hands only Present ones to the builder through optionallyWith. wrap reads each SDK getter
 * through optionalFromNullable, so a null becomes Absent. The get* accessors turn an Absent
 * endpoint into an AwsError naming the field.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** The endpoints of a stage.
  */
final case class StageEndpoints(
  events: Optional[primitives.StageEndpoint] = Optional.Absent,
  whip: Optional[primitives.StageEndpoint] = Optional.Absent,
  rtmp: Optional[primitives.StageEndpoint] = Optional.Absent,
  rtmps: Optional[primitives.StageEndpoint] = Optional.Absent
) {
  /**
   * The import brings optionallyWith onto the SDK builder; it calls the given setter only for a
   * Present value. For example, StageEndpoints(whip = Present(StageEndpoint("w"))) builds an SDK
   * object whose whip() is "w" and whose events(), rtmp() and rtmps() are null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.StageEndpoints = {
    import StageEndpoints.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.StageEndpoints
      .builder()
      .optionallyWith(events.map(value => primitives.StageEndpoint.unwrap(value)))(_.events)
      .optionallyWith(whip.map(value => primitives.StageEndpoint.unwrap(value)))(_.whip)
      .optionallyWith(rtmp.map(value => primitives.StageEndpoint.unwrap(value)))(_.rtmp)
      .optionallyWith(rtmps.map(value => primitives.StageEndpoint.unwrap(value)))(_.rtmps)
      .build()
  }

  def asReadOnly: StageEndpoints.ReadOnly = StageEndpoints.wrap(buildAwsValue())
}
object StageEndpoints {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.StageEndpoints] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The arguments are positional and all four share one type, so a reordering here would still
     * compile. They must follow the field order events, whip, rtmp, rtmps.
     */
    def asEditable: StageEndpoints = StageEndpoints(
      events.map(value => value),
      whip.map(value => value),
      rtmp.map(value => value),
      rtmps.map(value => value)
    )
    def events: Optional[primitives.StageEndpoint]
    def whip: Optional[primitives.StageEndpoint]
    def rtmp: Optional[primitives.StageEndpoint]
    def rtmps: Optional[primitives.StageEndpoint]
    def getEvents: ZIO[Any, AwsError, primitives.StageEndpoint] = AwsError.unwrapOptionField("events", events)
    def getWhip: ZIO[Any, AwsError, primitives.StageEndpoint] = AwsError.unwrapOptionField("whip", whip)
    def getRtmp: ZIO[Any, AwsError, primitives.StageEndpoint] = AwsError.unwrapOptionField("rtmp", rtmp)
    def getRtmps: ZIO[Any, AwsError, primitives.StageEndpoint] = AwsError.unwrapOptionField("rtmps", rtmps)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.StageEndpoints
  ) extends StageEndpoints.ReadOnly {
    /**
     * These are vals, so each SDK getter is read and wrapped once, when the Wrapper is built,
     * rather than on every access.
     */
    override val events: Optional[primitives.StageEndpoint] =
      optionalFromNullable(impl.events()).map(value => primitives.StageEndpoint(value))
    override val whip: Optional[primitives.StageEndpoint] =
      optionalFromNullable(impl.whip()).map(value => primitives.StageEndpoint(value))
    override val rtmp: Optional[primitives.StageEndpoint] =
      optionalFromNullable(impl.rtmp()).map(value => primitives.StageEndpoint(value))
    override val rtmps: Optional[primitives.StageEndpoint] =
      optionalFromNullable(impl.rtmps()).map(value => primitives.StageEndpoint(value))
  }

  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.StageEndpoints): StageEndpoints.ReadOnly =
    new Wrapper(impl)
}
