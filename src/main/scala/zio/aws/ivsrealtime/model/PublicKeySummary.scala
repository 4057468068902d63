/*
 * Converts public-key summaries between this Scala case class of optional fields and the AWS SDK
 * ivsrealtime PublicKeySummary, in both directions. buildAwsValue unwraps each present field into
 * the SDK builder. wrap exposes an SDK object as a ReadOnly view whose fields turn nulls into
 * Absent. asReadOnly and asEditable chain these two paths to go from one form to the other.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.ZIO

/** Object specifying a public key.
  */
final case class PublicKeySummary(
  arn: Optional[primitives.PublicKeyArn] = Optional.Absent,
  name: Optional[primitives.PublicKeyName] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) {
  /**
   * Absent fields are skipped by optionallyWith, so the builder leaves them unset instead of
   * receiving null.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.PublicKeySummary = {
    import PublicKeySummary.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.PublicKeySummary
      .builder()
      .optionallyWith(arn.map(value => primitives.PublicKeyArn.unwrap(value)))(_.arn)
      .optionallyWith(name.map(value => primitives.PublicKeyName.unwrap(value)))(_.name)
      .optionallyWith(
        tags.map(value =>
          value.map { case (key, value) =>
            // Each tag pair is unwrapped to plain strings, then the whole map is converted to a
            // Java map for the SDK setter.
            primitives.TagKey.unwrap(key) -> primitives.TagValue.unwrap(value)
          }.asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Goes through the SDK object, so the view holds exactly what buildAwsValue would send.
   */
  def asReadOnly: PublicKeySummary.ReadOnly = PublicKeySummary.wrap(buildAwsValue())
}
object PublicKeySummary {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.PublicKeySummary] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: PublicKeySummary = PublicKeySummary(
      arn.map(value => value),
      name.map(value => value),
      tags.map(value => value)
    )
    def arn: Optional[primitives.PublicKeyArn]
    def name: Optional[primitives.PublicKeyName]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]

    /**
     * Fails with an AwsError naming "arn" when the field is Absent, rather than returning the
     * Optional.
     */
    def getArn: ZIO[Any, AwsError, primitives.PublicKeyArn] = AwsError.unwrapOptionField("arn", arn)

    def getName: ZIO[Any, AwsError, primitives.PublicKeyName] = AwsError.unwrapOptionField("name", name)

    def getTags: ZIO[Any, AwsError, Map[primitives.TagKey, primitives.TagValue]] =
      AwsError.unwrapOptionField("tags", tags)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.PublicKeySummary
  ) extends zio.aws.ivsrealtime.model.PublicKeySummary.ReadOnly {
    /**
     * Declared as vals, so each SDK getter is read and converted once, when the Wrapper is built.
     */
    override val arn: Optional[primitives.PublicKeyArn] =
      optionalFromNullable(impl.arn()).map(primitives.PublicKeyArn.wrap)
    override val name: Optional[primitives.PublicKeyName] =
      optionalFromNullable(impl.name()).map(primitives.PublicKeyName.wrap)
    /**
     * A null tag map from the SDK becomes Absent; otherwise it becomes an immutable Scala map with
     * wrapped keys and values.
     */
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = optionalFromNullable(impl.tags())
      .map(value =>
        value.asScala.map { case (key, value) =>
          primitives.TagKey.wrap(key) -> primitives.TagValue.wrap(value)
        }.toMap
      )
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.PublicKeySummary
  ): zio.aws.ivsrealtime.model.PublicKeySummary.ReadOnly = new Wrapper(impl)
}
