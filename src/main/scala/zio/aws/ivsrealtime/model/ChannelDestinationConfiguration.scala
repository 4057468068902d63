/*
 * Represents a channel as a Composition destination, with a required channel ARN and an optional
 * encoder configuration ARN, and converts it both ways with the SDK object. buildAwsValue sets the
 * ARN and sets the encoder ARN only when Present; wrap reads an SDK object into a ReadOnly view
 * whose unset encoder ARN is Absent; asEditable and asReadOnly move between the two forms.
 */
package zio.aws.ivsrealtime.model

import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A destination of a Composition that is a channel.
  */
final case class ChannelDestinationConfiguration(
  channelArn: primitives.ChannelArn,
  encoderConfigurationArn: Optional[primitives.EncoderConfigurationArn] = Optional.Absent
) {
  /**
   * With encoderConfigurationArn Absent, the SDK object has only channelArn set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.ChannelDestinationConfiguration = {
    import ChannelDestinationConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.ChannelDestinationConfiguration
      .builder()
      .channelArn(primitives.ChannelArn.unwrap(channelArn))
      .optionallyWith(encoderConfigurationArn.map(value => primitives.EncoderConfigurationArn.unwrap(value)))(
        _.encoderConfigurationArn
      )
      .build()
  }

  /**
   * Round trip through buildAwsValue, so the view holds what the SDK object kept.
   */
  def asReadOnly: ChannelDestinationConfiguration.ReadOnly = ChannelDestinationConfiguration.wrap(buildAwsValue())
}
object ChannelDestinationConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.ChannelDestinationConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ChannelDestinationConfiguration =
      // Positional arguments, so they must stay in the case class's order.
      ChannelDestinationConfiguration(channelArn, encoderConfigurationArn.map(value => value))
    def channelArn: primitives.ChannelArn
    def encoderConfigurationArn: Optional[primitives.EncoderConfigurationArn]
    /**
     * Required field: the effect cannot fail.
     */
    def getChannelArn: ZIO[Any, Nothing, primitives.ChannelArn] = ZIO.succeed(channelArn)
    /**
     * Fails with AwsError("encoderConfigurationArn") when the ARN is Absent.
     */
    def getEncoderConfigurationArn: ZIO[Any, AwsError, primitives.EncoderConfigurationArn] =
      AwsError.unwrapOptionField("encoderConfigurationArn", encoderConfigurationArn)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ChannelDestinationConfiguration
  ) extends ChannelDestinationConfiguration.ReadOnly {
    /**
     * Read directly since the field is required; only the optional ARN goes through
     * optionalFromNullable.
     */
    override val channelArn: primitives.ChannelArn = primitives.ChannelArn(impl.channelArn())
    override val encoderConfigurationArn: Optional[primitives.EncoderConfigurationArn] =
      optionalFromNullable(impl.encoderConfigurationArn()).map(value => primitives.EncoderConfigurationArn(value))
  }

  /**
   * Wraps without copying into Scala fields beyond the two vals above, which are computed here.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ChannelDestinationConfiguration
  ): ChannelDestinationConfiguration.ReadOnly = new Wrapper(impl)
}
