/*
 * Holds an exchanged participant token's capabilities, attributes, user id and expiration time as
 * optional fields and converts them to and from the AWS SDK model of the same name. buildAwsValue
 * turns the case class into an SDK object. wrap puts an SDK object behind the ReadOnly view.
 * asEditable turns that view back into the case class, so asReadOnly is simply buildAwsValue
 * followed by wrap.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.ivsrealtime.model.primitives.{
  ParticipantTokenExpirationTime,
  ParticipantTokenUserId
}
import zio.aws.core.internal.optionalFromNullable
import zio.aws.core.AwsError
import zio.ZIO
import zio.aws.core.AwsError.unwrapOptionField

final case class ExchangedParticipantToken(
    capabilities: Optional[Iterable[ParticipantTokenCapability]] = Optional.Absent,
    attributes: Optional[Map[String, String]] = Optional.Absent,
    userId: Optional[ParticipantTokenUserId] = Optional.Absent,
    expirationTime: Optional[ParticipantTokenExpirationTime] = Optional.Absent
) {
  /**
   * optionallyWith pairs each Optional field with the builder setter that takes it. Collections
   * are converted to Java collections before they reach the builder.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.ExchangedParticipantToken = {
    import ExchangedParticipantToken.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.ExchangedParticipantToken
      .builder()
      .optionallyWith(
        capabilities.map(value =>
          value.map { item =>
            // Capabilities go in as their string forms through capabilitiesWithStrings, not as SDK
            // enum values.
            item.unwrap.toString
          }.asJavaCollection
        )
      )(_.capabilitiesWithStrings)
      .optionallyWith(
        attributes.map(value => value.map { case (key, value) => key -> value }.asJava)
      )(_.attributes)
      .optionallyWith(userId.map(value => ParticipantTokenUserId.unwrap(value)))(_.userId)
      .optionallyWith(
        expirationTime.map(value => ParticipantTokenExpirationTime.unwrap(value))
      )(_.expirationTime)
      .build()
  }

  /**
   * Each call builds a new SDK object and wraps it, so the view shows values after they have
   * passed through the SDK conversion.
   */
  def asReadOnly: ExchangedParticipantToken.ReadOnly =
    ExchangedParticipantToken.wrap(buildAwsValue())
}
object ExchangedParticipantToken {
  /**
   * Lazy, so it is created on the first buildAwsValue call and then shared.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.ivsrealtime.model.ExchangedParticipantToken] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * The List of capabilities fits the case class's Iterable parameter unchanged.
     */
    def asEditable: ExchangedParticipantToken =
      ExchangedParticipantToken(
        capabilities.map(value => value),
        attributes.map(value => value),
        userId.map(value => value),
        expirationTime.map(value => value)
      )

    def capabilities: Optional[List[ParticipantTokenCapability]]
    def attributes: Optional[Map[String, String]]
    def userId: Optional[ParticipantTokenUserId]
    def expirationTime: Optional[ParticipantTokenExpirationTime]

    /**
     * The getters turn an Absent field into a failure in the AwsError channel, passing the field's
     * name to unwrapOptionField.
     */
    def getCapabilities: ZIO[Any, AwsError, List[ParticipantTokenCapability]] =
      unwrapOptionField("capabilities", capabilities)

    def getAttributes: ZIO[Any, AwsError, Map[String, String]] =
      unwrapOptionField("attributes", attributes)

    def getUserId: ZIO[Any, AwsError, ParticipantTokenUserId] =
      unwrapOptionField("userId", userId)

    def getExpirationTime: ZIO[Any, AwsError, ParticipantTokenExpirationTime] =
      unwrapOptionField("expirationTime", expirationTime)
  }
  /**
   * Every field is a val, so each SDK getter is read once, when the wrapper is built. A null
   * result becomes Absent.
   */
  final private class Wrapper(impl: software.amazon.awssdk.services.ivsrealtime.model.ExchangedParticipantToken) extends ExchangedParticipantToken.ReadOnly {
    override val capabilities: Optional[List[ParticipantTokenCapability]] =
      optionalFromNullable(impl.capabilities())
        .map(value =>
          value.asScala
            .map(item => ParticipantTokenCapability.wrap(item))
            .toList
        )
    override val attributes: Optional[Map[String, String]] =
      optionalFromNullable(impl.attributes())
        .map(value => value.asScala.map { case (key, value) => key -> value }.toMap)
    override val userId: Optional[ParticipantTokenUserId] =
      optionalFromNullable(impl.userId()).map(value => ParticipantTokenUserId(value))
    override val expirationTime: Optional[ParticipantTokenExpirationTime] =
      optionalFromNullable(impl.expirationTime()).map(value => ParticipantTokenExpirationTime(value))
  }

  /**
   * No copy is made here; the Wrapper converts the SDK values when it is constructed.
   */
  def wrap(impl: software.amazon.awssdk.services.ivsrealtime.model.ExchangedParticipantToken): ExchangedParticipantToken.ReadOnly =
    new Wrapper(impl)
}
