/*
 * Converts a storage configuration (a required ARN plus an optional name and tags) between a Scala
 * case class and the SDK model. buildAwsValue sets the ARN directly and the optional fields
 * through optionallyWith. wrap reads them back and turns a null getter into Absent, and asEditable
 * rebuilds the case class. Tags cross as a Java map of plain strings: they are unwrapped from
 * TagKey and TagValue on the way out and rewrapped on the way in.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A storage configuration: where recordings are stored.
  */
final case class StorageConfiguration(
  arn: primitives.StorageConfigurationArn,
  name: Optional[primitives.StorageConfigurationName] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.StorageConfiguration = {
    import StorageConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.StorageConfiguration
      .builder()
      .arn(primitives.StorageConfigurationArn.unwrap(arn))
      .optionallyWith(name.map(value => primitives.StorageConfigurationName.unwrap(value)))(_.name)
      .optionallyWith(
        tags.map(value =>
          value.map { case (key, value) =>
            primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
          }.asJava
        )
      )(_.tags)
      .build()
  }

  def asReadOnly: StorageConfiguration.ReadOnly = StorageConfiguration.wrap(buildAwsValue())
}
object StorageConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.StorageConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: StorageConfiguration = StorageConfiguration(
      arn,
      name.map(value => value),
      tags.map(value => value)
    )
    def arn: primitives.StorageConfigurationArn
    def name: Optional[primitives.StorageConfigurationName]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]
    /**
     * The ARN is required and always present in the view, so getArn has error type Nothing and
     * cannot fail.
     */
    def getArn: ZIO[Any, Nothing, primitives.StorageConfigurationArn] = ZIO.succeed(arn)
    def getName: ZIO[Any, AwsError, primitives.StorageConfigurationName] =
      AwsError.unwrapOptionField("name", name)
    def getTags: ZIO[Any, AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
  }
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.StorageConfiguration
  ) extends StorageConfiguration.ReadOnly {
    override val arn: primitives.StorageConfigurationArn = primitives.StorageConfigurationArn(impl.arn())
    override val name: Optional[primitives.StorageConfigurationName] =
      optionalFromNullable(impl.name()).map(value => primitives.StorageConfigurationName(value))
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      // Each Java map entry is rewrapped into TagKey and TagValue and copied into an immutable
      // Scala Map; a null map from the SDK stays Absent.
      optionalFromNullable(impl.tags()).map(value =>
        value.asScala.map { case (key, value) => primitives.TagKey(key) -> primitives.TagValue(value) }.toMap
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.StorageConfiguration
  ): StorageConfiguration.ReadOnly = new Wrapper(impl)
}
