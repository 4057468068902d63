// Stand-in for the SDK's ExchangedParticipantToken, which the ivsrealtime SDK served here (2.40.2)
// lacks. It holds only the members that zio.aws.ivsrealtime.model.ExchangedParticipantToken calls;
// an unset field reads as null.
package software.amazon.awssdk.services.ivsrealtime.model

import java.time.Instant
import scala.jdk.CollectionConverters._

final class ExchangedParticipantToken private (
  capabilityStrings: java.util.List[String],
  attributesValue: java.util.Map[String, String],
  userIdValue: String,
  expirationTimeValue: Instant
) {
  /** Each capability string as the SDK's constant, an unknown one as UNKNOWN_TO_SDK_VERSION. */
  def capabilities(): java.util.List[ParticipantTokenCapability] =
    if (capabilityStrings == null) null
    else capabilityStrings.asScala.map(ParticipantTokenCapability.fromValue).asJava
  def attributes(): java.util.Map[String, String] = attributesValue
  def userId(): String = userIdValue
  def expirationTime(): Instant = expirationTimeValue
}

object ExchangedParticipantToken {
  def builder(): Builder = new Builder

  final class Builder {
    private var capabilityStrings: java.util.List[String] = null
    private var attributesValue: java.util.Map[String, String] = null
    private var userIdValue: String = null
    private var expirationTimeValue: Instant = null

    def capabilitiesWithStrings(capabilities: java.util.Collection[String]): Builder = {
      capabilityStrings = java.util.List.copyOf(capabilities); this
    }
    def attributes(attributes: java.util.Map[String, String]): Builder = {
      attributesValue = java.util.Map.copyOf(attributes); this
    }
    def userId(userId: String): Builder = { userIdValue = userId; this }
    def expirationTime(expirationTime: Instant): Builder = { expirationTimeValue = expirationTime; this }
    def build(): ExchangedParticipantToken =
      new ExchangedParticipantToken(capabilityStrings, attributesValue, userIdValue, expirationTimeValue)
  }
}
