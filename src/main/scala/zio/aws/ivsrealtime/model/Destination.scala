/*
 * Models one output destination of a Composition and converts it both ways with the SDK
 * Destination. id, state and configuration are required and always set by buildAwsValue, with
 * state unwrapped to its SDK enum and configuration built recursively; the start and end times are
 * set only when Present. wrap reads an SDK object into a ReadOnly view, converting the state and
 * the nested configuration into their own Scala forms, and asEditable reverses that.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** An object that represents a destination of a Composition: where its output is sent.
  */
final case class Destination(
  id: primitives.DestinationId,
  state: DestinationState,
  configuration: DestinationConfiguration,
  startTime: Optional[primitives.Time] = Optional.Absent,
  endTime: Optional[primitives.Time] = Optional.Absent
) {
  /**
   * The nested configuration is built first as its own SDK object, then passed whole to the
   * configuration setter.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.Destination = {
    import Destination.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.Destination
      .builder()
      .id(primitives.DestinationId.unwrap(id))
      .state(state.unwrap)
      .configuration(configuration.buildAwsValue())
      .optionallyWith(startTime.map(value => primitives.Time.unwrap(value)))(_.startTime)
      .optionallyWith(endTime.map(value => primitives.Time.unwrap(value)))(_.endTime)
      .build()
  }

  /**
   * Round trip through the SDK object, so the view's nested configuration is itself a wrapped SDK
   * value.
   */
  def asReadOnly: Destination.ReadOnly = Destination.wrap(buildAwsValue())
}
object Destination {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.Destination] =
    BuilderHelper.apply

  /**
   * The required getters return effects with Nothing as the error type; only the two times can
   * fail.
   */
  trait ReadOnly {
    /**
     * configuration is turned back into its case class through asEditable, while state is already
     * a Scala case object and is copied as is.
     */
    def asEditable: Destination =
      Destination(
        id = id,
        state = state,
        configuration = configuration.asEditable,
        startTime = startTime.map(value => value),
        endTime = endTime.map(value => value)
      )
    def id: primitives.DestinationId
    def state: DestinationState
    def configuration: DestinationConfiguration.ReadOnly
    def startTime: Optional[primitives.Time]
    def endTime: Optional[primitives.Time]
    def getId: ZIO[Any, Nothing, primitives.DestinationId] =
      ZIO.succeed(id)
    def getState: ZIO[Any, Nothing, DestinationState] =
      ZIO.succeed(state)
    def getConfiguration: ZIO[Any, Nothing, DestinationConfiguration.ReadOnly] =
      ZIO.succeed(configuration)
    /**
     * Fails with AwsError("startTime") when the time is Absent, for example on a destination read
     * before it started.
     */
    def getStartTime: ZIO[Any, AwsError, primitives.Time] =
      AwsError.unwrapOptionField("startTime", startTime)
    def getEndTime: ZIO[Any, AwsError, primitives.Time] =
      AwsError.unwrapOptionField("endTime", endTime)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.Destination
  ) extends Destination.ReadOnly {
    override val id: primitives.DestinationId = primitives.DestinationId(impl.id())
    /**
     * Goes through DestinationState.wrap, so an SDK state this enum doesn't list arrives as
     * unknownToSdkVersion.
     */
    override val state: DestinationState = DestinationState.wrap(impl.state())
    /**
     * The nested SDK configuration gets its own view once, when this wrapper is built.
     */
    override val configuration: DestinationConfiguration.ReadOnly =
      DestinationConfiguration.wrap(impl.configuration())
    /**
     * An unset time reads as null from the SDK and becomes Absent here.
     */
    override val startTime: Optional[primitives.Time] =
      optionalFromNullable(impl.startTime()).map(value => primitives.Time(value))
    override val endTime: Optional[primitives.Time] =
      optionalFromNullable(impl.endTime()).map(value => primitives.Time(value))
  }

  /**
   * Each call builds a new Wrapper, with every field converted at that point.
   */
  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.Destination): Destination.ReadOnly =
    new Wrapper(impl)
}
