/*
 * Converts a stage composition between an immutable Scala case class and the AWS SDK Java model,
 * in both directions. buildAwsValue unwraps each field into the SDK builder and sets an optional
 * field only when it is present. wrap goes the other way: it reads every SDK getter into a
 * ReadOnly view. asReadOnly and asEditable round-trip through these two paths. Getters for
 * required fields always succeed, while getters for optional fields fail with AwsError when the
 * value is absent.
 */
package zio.aws.ivsrealtime.model

import _root_.scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** An object that represents a Composition of a stage.
  */
final case class Composition(
  arn: primitives.CompositionArn,
  stageArn: primitives.StageArn,
  state: CompositionState,
  layout: LayoutConfiguration,
  destinations: Iterable[Destination],
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent,
  startTime: Optional[primitives.Time] = Optional.Absent,
  endTime: Optional[primitives.Time] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.Composition = {
    import Composition.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.Composition
      .builder()
      .arn(primitives.CompositionArn.unwrap(arn))
      .stageArn(primitives.StageArn.unwrap(stageArn))
      .state(state.unwrap)
      .layout(layout.buildAwsValue())
      .destinations(destinations.map(value => value.buildAwsValue()).asJavaCollection)
      .optionallyWith(tags.map(value => value.map {
        case (key, value) =>
          // The SDK map holds plain Java strings, so both the key and the value are unwrapped from
          // their primitive types.
          val awsKey: java.lang.String = primitives.TagKey.unwrap(key)
          val awsValue: java.lang.String = primitives.TagValue.unwrap(value)
          awsKey -> awsValue
      }.asJava))(_.tags)
      .optionallyWith(startTime.map(value => primitives.Time.unwrap(value)))(_.startTime)
      .optionallyWith(endTime.map(value => primitives.Time.unwrap(value)))(_.endTime)
      .build()
  }

  /**
   * Builds a fresh SDK object on each call and wraps it, so every ReadOnly view reflects the field
   * values at the time of the call.
   */
  def asReadOnly: Composition.ReadOnly = Composition.wrap(buildAwsValue())
}
object Composition {
  /**
   * Lazily created helper that supplies the BuilderOps.optionallyWith syntax imported in
   * buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.Composition] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Turns the nested layout and each destination back into editable values; optional fields are
     * copied unchanged, keeping Absent as Absent.
     */
    def asEditable: Composition =
      Composition(
        arn = arn,
        stageArn = stageArn,
        state = state,
        layout = layout.asEditable,
        destinations = destinations.map(_.asEditable),
        tags = tags.map(value => value),
        startTime = startTime.map(value => value),
        endTime = endTime.map(value => value)
      )
    def arn: primitives.CompositionArn
    def stageArn: primitives.StageArn
    def state: CompositionState
    def layout: LayoutConfiguration.ReadOnly
    def destinations: List[Destination.ReadOnly]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]
    def startTime: Optional[primitives.Time]
    def endTime: Optional[primitives.Time]
    def getArn: ZIO[Any, Nothing, primitives.CompositionArn] =
      ZIO.succeed(arn)
    def getStageArn: ZIO[Any, Nothing, primitives.StageArn] =
      ZIO.succeed(stageArn)
    def getState: ZIO[Any, Nothing, CompositionState] =
      ZIO.succeed(state)
    def getLayout: ZIO[Any, Nothing, LayoutConfiguration.ReadOnly] =
      ZIO.succeed(layout)
    def getDestinations: ZIO[Any, Nothing, List[Destination.ReadOnly]] =
      ZIO.succeed(destinations)
    /**
     * Fails with an AwsError that names "tags" when the field is Absent, unlike the required
     * getters above.
     */
    def getTags: ZIO[Any, AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
    def getStartTime: ZIO[Any, AwsError, primitives.Time] =
      AwsError.unwrapOptionField("startTime", startTime)
    def getEndTime: ZIO[Any, AwsError, primitives.Time] =
      AwsError.unwrapOptionField("endTime", endTime)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.Composition
  ) extends Composition.ReadOnly {
    /**
     * Every field is a val, so the SDK getters are read once, when the wrapper is constructed.
     */
    override val arn: primitives.CompositionArn = primitives.CompositionArn(impl.arn())
    override val stageArn: primitives.StageArn = primitives.StageArn(impl.stageArn())
    override val state: CompositionState = CompositionState.wrap(impl.state())
    override val layout: LayoutConfiguration.ReadOnly = LayoutConfiguration.wrap(impl.layout())
    override val destinations: List[Destination.ReadOnly] =
      impl.destinations().asScala.map(item => Destination.wrap(item)).toList
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      // A null tags result from the SDK becomes Absent; otherwise the map is rewrapped into
      // primitive keys and values.
      optionalFromNullable(impl.tags()).map(value =>
        value.asScala.map { case (key, value) => primitives.TagKey(key) -> primitives.TagValue(value) }.toMap
      )
    override val startTime: Optional[primitives.Time] = optionalFromNullable(impl.startTime()).map(value =>
      primitives.Time(value)
    )
    override val endTime: Optional[primitives.Time] = optionalFromNullable(impl.endTime()).map(value =>
      primitives.Time(value)
    )
  }

  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.Composition): Composition.ReadOnly =
    new Wrapper(impl)
}
