/*
 * Converts an S3 destination of a composition between a Scala case class and the SDK model. Both
 * fields are required: buildAwsValue sets them directly without optionallyWith, and the ReadOnly
 * getters wrap them in ZIO.succeed, which cannot fail. The encoder ARNs go out as a Java
 * collection and come back through wrap as a List.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper

/** A destination of a Composition that is an S3 storage configuration.
  */
final case class S3DestinationConfiguration(
  storageConfigurationArn: primitives.StorageConfigurationArn,
  encoderConfigurationArns: Iterable[primitives.EncoderConfigurationArn]
) {
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.S3DestinationConfiguration =
    software.amazon.awssdk.services.ivsrealtime.model.S3DestinationConfiguration
      .builder()
      .storageConfigurationArn(primitives.StorageConfigurationArn.unwrap(storageConfigurationArn))
      .encoderConfigurationArns(
        encoderConfigurationArns.map(item => primitives.EncoderConfigurationArn.unwrap(item)).asJavaCollection
      )
      .build()

  def asReadOnly: S3DestinationConfiguration.ReadOnly = S3DestinationConfiguration.wrap(buildAwsValue())
}
object S3DestinationConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.S3DestinationConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: S3DestinationConfiguration =
      // The view's fields are already the unwrapped primitives, so they pass straight into the
      // constructor. The encoder ARNs arrive as a List.
      S3DestinationConfiguration(storageConfigurationArn, encoderConfigurationArns)
    def storageConfigurationArn: primitives.StorageConfigurationArn
    def encoderConfigurationArns: List[primitives.EncoderConfigurationArn]
    def getStorageConfigurationArn: ZIO[Any, Nothing, primitives.StorageConfigurationArn] =
      ZIO.succeed(storageConfigurationArn)
    def getEncoderConfigurationArns: ZIO[Any, Nothing, List[primitives.EncoderConfigurationArn]] =
      ZIO.succeed(encoderConfigurationArns)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.S3DestinationConfiguration
  ) extends S3DestinationConfiguration.ReadOnly {
    override val storageConfigurationArn: primitives.StorageConfigurationArn =
      primitives.StorageConfigurationArn(impl.storageConfigurationArn())
    override val encoderConfigurationArns: List[primitives.EncoderConfigurationArn] =
      // asScala views the SDK's Java list; each string is rewrapped, and the result is copied into
      // an immutable List in the same order.
      impl.encoderConfigurationArns().asScala.map(item => primitives.EncoderConfigurationArn(item)).toList
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.S3DestinationConfiguration
  ): S3DestinationConfiguration.ReadOnly = new Wrapper(impl)
}
