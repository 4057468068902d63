/*
 * Converts an Amazon IVS Real-Time public-key import request between a Scala case class with
 * wrapped primitive types and the AWS SDK's Java request object. `buildAwsValue` unwraps each
 * field onto the SDK builder. `wrap` goes the other way, exposing an SDK object through the
 * `ReadOnly` trait, whose `asEditable` rebuilds the case class.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

/** @param publicKeyMaterial
  *   The public portion of a customer-generated key pair.
  * @param name
  *   An arbitrary string (a nickname) assigned to the public key.
  * @param tags
  *   Any tags provided with the request.
  */
final case class ImportPublicKeyRequest(
  publicKeyMaterial: primitives.PublicKeyMaterial,
  name: Optional[primitives.PublicKeyName] = Optional.Absent,
  tags: Optional[Map[primitives.TagKey, primitives.TagValue]] = Optional.Absent
) {
  /**
   * The key material is always set. `name` and `tags` reach the builder only when Present, so
   * Absent leaves those setters uncalled; a tag such as `TagKey("env") -> TagValue("dev")` becomes
   * a Java map of plain strings.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.ivsrealtime.model.ImportPublicKeyRequest = {
    import ImportPublicKeyRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.ImportPublicKeyRequest
      .builder()
      .publicKeyMaterial(primitives.PublicKeyMaterial.unwrap(publicKeyMaterial))
      .optionallyWith(name.map(value => primitives.PublicKeyName.unwrap(value)))(
        _.name
      )
      .optionallyWith(
        tags.map(value =>
          value.map { case (key, value) =>
            (primitives.TagKey.unwrap(key), primitives.TagValue.unwrap(value))
          }.asJava
        )
      )(_.tags)
      .build()
  }

  /**
   * Goes through a freshly built SDK object, so the view holds converted copies rather than
   * referencing this instance.
   */
  def asReadOnly: ImportPublicKeyRequest.ReadOnly =
    ImportPublicKeyRequest.wrap(buildAwsValue())
}
object ImportPublicKeyRequest {
  /**
   * Lazy, so the helper is created on the first `buildAwsValue` call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.ImportPublicKeyRequest
  ] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ImportPublicKeyRequest = ImportPublicKeyRequest(
      publicKeyMaterial,
      name.map(x => x),
      tags.map(x => x)
    )
    def publicKeyMaterial: primitives.PublicKeyMaterial
    def name: Optional[primitives.PublicKeyName]
    def tags: Optional[Map[primitives.TagKey, primitives.TagValue]]
    def getPublicKeyMaterial
      : zio.ZIO[Any, Nothing, primitives.PublicKeyMaterial] =
      zio.ZIO.succeed(publicKeyMaterial)
    /**
     * Fails with `AwsError` when `name` is Absent, whereas `getPublicKeyMaterial` cannot fail.
     */
    def getName: zio.ZIO[Any, AwsError, primitives.PublicKeyName] =
      AwsError.unwrapOptionField("name", name)
    def getTags: zio.ZIO[
      Any,
      AwsError,
      Map[primitives.TagKey, primitives.TagValue]
    ] = AwsError.unwrapOptionField("tags", tags)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ImportPublicKeyRequest
  ) extends ReadOnly {
    /**
     * These vals are computed once, at `Wrapper` construction, not on each access.
     */
    override val publicKeyMaterial: primitives.PublicKeyMaterial =
      primitives.PublicKeyMaterial(impl.publicKeyMaterial())
    override val name: Optional[primitives.PublicKeyName] =
      // A null from the SDK getter becomes Absent.
      optionalFromNullable(impl.name()).map(value =>
        primitives.PublicKeyName(value)
      )
    override val tags: Optional[Map[primitives.TagKey, primitives.TagValue]] =
      optionalFromNullable(impl.tags()).map(value =>
        value.asScala.map { case (key, value) =>
          primitives.TagKey(key) -> primitives.TagValue(value)
        }.toMap
      )
  }
  /**
   * Entry point for SDK objects.
   */
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ImportPublicKeyRequest
  ): ReadOnly = new Wrapper(impl)
}
