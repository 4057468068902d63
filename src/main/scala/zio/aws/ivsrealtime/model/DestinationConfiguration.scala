/*
 * Converts between an immutable Scala case class with three optional destination fields and the
 * AWS SDK's Java DestinationConfiguration. buildAwsValue goes toward the SDK, skipping absent
 * fields and recursing into the nested channel and s3 configurations. wrap goes the other way,
 * exposing an SDK object through a read-only view whose missing fields read as Absent. asEditable
 * turns such a view back into the case class.
 */
package zio.aws.ivsrealtime.model

import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.aws.core.BuilderHelper
import zio.ZIO
import zio.aws.core.AwsError

/** Object specifying a destination to which the composite stages output should
  * be sent.
  */
final case class DestinationConfiguration(
    name: Optional[zio.aws.ivsrealtime.model.primitives.DestinationConfigurationName] =
      Optional.Absent,
    channel: Optional[ChannelDestinationConfiguration] = Optional.Absent,
    s3: Optional[S3DestinationConfiguration] = Optional.Absent
) { self =>
  /**
   * Each present field is converted to its SDK form and set on a fresh builder; an absent field
   * skips its setter, leaving that builder property unset.
   */
  def buildAwsValue()
      : software.amazon.awssdk.services.ivsrealtime.model.DestinationConfiguration = {
    import DestinationConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.DestinationConfiguration
      .builder()
      .optionallyWith(name.map(value => primitives.DestinationConfigurationName.unwrap(value)))(
        _.name(_)
      )
      .optionallyWith(channel.map(value => value.buildAwsValue()))(_.channel(_))
      .optionallyWith(s3.map(value => value.buildAwsValue()))(_.s3(_))
      .build()
  }
  /**
   * Goes through the SDK object and wrap, so the view is built the same way as one made from a
   * service response.
   */
  def asReadOnly: DestinationConfiguration.ReadOnly =
    DestinationConfiguration.wrap(buildAwsValue())
}
object DestinationConfiguration {

  /** Wrapper for creating DestinationConfiguration values using the ZIO AWS
    * builder pattern
    */
  private lazy val zioAwsBuilderHelper
      : BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.DestinationConfiguration] =
    BuilderHelper.apply
  trait ReadOnly {
    /**
     * The name is copied unchanged, while nested channel and s3 views are turned back into case
     * classes through their own asEditable.
     */
    def asEditable: DestinationConfiguration =
      DestinationConfiguration(
        name.map(value => value),
        channel.map(value => value.asEditable),
        s3.map(value => value.asEditable)
      )
    def name
        : Optional[zio.aws.ivsrealtime.model.primitives.DestinationConfigurationName]
    def channel: Optional[ChannelDestinationConfiguration.ReadOnly]
    def s3: Optional[S3DestinationConfiguration.ReadOnly]
    /**
     * Fails with an AwsError naming the field when it is Absent, e.g. getS3 on a view without s3
     * fails rather than yielding a default.
     */
    def getName: ZIO[
      Any,
      AwsError,
      zio.aws.ivsrealtime.model.primitives.DestinationConfigurationName
    ] = AwsError.unwrapOptionField("name", name)
    def getChannel: ZIO[Any, AwsError, ChannelDestinationConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("channel", channel)
    def getS3: ZIO[Any, AwsError, S3DestinationConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("s3", s3)
  }
  final private class Wrapper(
      impl: software.amazon.awssdk.services.ivsrealtime.model.DestinationConfiguration
  ) extends ReadOnly {
    /**
     * Each field is a val, so each SDK getter is read and converted once, when the wrapper is
     * constructed.
     */
    override val name
        : Optional[zio.aws.ivsrealtime.model.primitives.DestinationConfigurationName] =
      // optionalFromNullable turns a null getter result into Absent before the string is wrapped
      // in its primitive type.
      optionalFromNullable(impl.name()).map(value =>
        zio.aws.ivsrealtime.model.primitives.DestinationConfigurationName(value)
      )
    override val channel: Optional[ChannelDestinationConfiguration.ReadOnly] =
      optionalFromNullable(impl.channel())
        .map(value => ChannelDestinationConfiguration.wrap(value))
    override val s3: Optional[S3DestinationConfiguration.ReadOnly] =
      optionalFromNullable(impl.s3()).map(value =>
        S3DestinationConfiguration.wrap(value)
      )
  }
  def wrap(
      impl: software.amazon.awssdk.services.ivsrealtime.model.DestinationConfiguration
  ): ReadOnly = new Wrapper(impl)
}
