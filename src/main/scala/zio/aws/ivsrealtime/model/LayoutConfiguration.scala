package zio.aws.ivsrealtime.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** Object specifying a layout configuration for participants.
  *
  * @param grid
  *   Object that describes settings for grid and its participants.
  * @param pip
  *   Object that describes settings for picture-in-picture and its
  *   participants.
  */
final case class LayoutConfiguration(
  grid: Optional[GridConfiguration] = Optional.Absent,
  pip: Optional[PipConfiguration] = Optional.Absent
) { self =>
  /**
   * Absent fields are left unset on the builder, so the SDK object reports them as null. Nested
   * configurations are built recursively.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.LayoutConfiguration = {
    import LayoutConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.LayoutConfiguration
      .builder()
      .optionallyWith(grid.map(value => value.buildAwsValue()))(_.grid)
      .optionallyWith(pip.map(value => value.buildAwsValue()))(_.pip)
      .build()
  }

  /**
   * Makes a full round trip through the SDK type, so every call rebuilds the nested objects.
   */
  def asReadOnly: LayoutConfiguration.ReadOnly = LayoutConfiguration.wrap(buildAwsValue())
}
object LayoutConfiguration {

  /** Zionized (zio-aws) builder helper.
    */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.LayoutConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Absent fields stay Absent after a round trip through the SDK type.
     */
    def asEditable: LayoutConfiguration = LayoutConfiguration(
      grid.map(_.asEditable),
      pip.map(_.asEditable)
    )

    /** Object that describes settings for grid and its participants.
      */
    def grid: Optional[GridConfiguration.ReadOnly]

    /** Object that describes settings for picture-in-picture and its
      * participants.
      */
    def pip: Optional[PipConfiguration.ReadOnly]

    /**
     * Fails with an AwsError naming "grid" when the field is Absent, instead of returning
     * Optional.
     */
    def getGrid: zio.ZIO[Any, zio.aws.core.AwsError, GridConfiguration.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("grid", grid)

    def getPip: zio.ZIO[Any, zio.aws.core.AwsError, PipConfiguration.ReadOnly] =
      zio.aws.core.AwsError.unwrapOptionField("pip", pip)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.LayoutConfiguration
  ) extends zio.aws.ivsrealtime.model.LayoutConfiguration.ReadOnly {

    /** Object that describes settings for grid and its participants.
      */
    override val grid: Optional[GridConfiguration.ReadOnly] =
      // A null from the SDK getter becomes Absent. Because these are vals, both fields are read
      // once, when the wrapper is constructed.
      optionalFromNullable(impl.grid()).map(value => GridConfiguration.wrap(value))

    /** Object that describes settings for picture-in-picture and its
      * participants.
      */
    override val pip: Optional[PipConfiguration.ReadOnly] =
      optionalFromNullable(impl.pip()).map(value => PipConfiguration.wrap(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.LayoutConfiguration
  ): zio.aws.ivsrealtime.model.LayoutConfiguration.ReadOnly = new Wrapper(impl)
}
