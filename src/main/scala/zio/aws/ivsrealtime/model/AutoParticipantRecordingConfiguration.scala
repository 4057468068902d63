/*
 * Holds an automatic participant-recording setting as an immutable case class and converts it both
 * ways with the SDK object of the same name. buildAwsValue sets the required ARN directly and
 * calls the setter of each Optional field only when it is Present. wrap puts an SDK object behind
 * the ReadOnly trait, whose Wrapper converts every field once and reads unset SDK getters as
 * Absent. asReadOnly chains the two, and ReadOnly.asEditable goes back to the case class,
 * recursing into the nested HLS configuration. The get* accessors lift each field into a ZIO
 * effect that fails with AwsError naming the field when it is Absent.
 */
package zio.aws.ivsrealtime.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** How the participants of a stage are recorded when they start publishing.
  */
final case class AutoParticipantRecordingConfiguration(
  storageConfigurationArn: primitives.StorageConfigurationArn,
  mediaTypes: Optional[Iterable[ParticipantRecordingMediaType]] = Optional.Absent,
  recordingReconnectWindowSeconds: Optional[primitives.ReconnectWindowSeconds] = Optional.Absent,
  hlsConfiguration: Optional[ParticipantRecordingHlsConfiguration] = Optional.Absent,
  recordParticipantReplicas: Optional[primitives.RecordParticipantReplicas] = Optional.Absent
) {
  /**
   * An Absent field leaves its setter uncalled, so the SDK object holds it unset and wrap reads it
   * back as Absent; a Present but empty mediaTypes is still set, and by optionalFromNullable's
   * rule it reads back as Present(List()).
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.AutoParticipantRecordingConfiguration = {
    import AutoParticipantRecordingConfiguration.zioAwsBuilderHelper.BuilderOps
    // mediaTypes unwraps each item to its SDK enum and hands over a Java collection through the
    // two-argument optionallyWith form; the java.lang.Integer and java.lang.Boolean ascriptions
    // fix A to the boxed type those setters take.
    software.amazon.awssdk.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
      .builder()
      .storageConfigurationArn(primitives.StorageConfigurationArn.unwrap(storageConfigurationArn))
      .optionallyWith(mediaTypes.map(value => value.map(item => item.unwrap).asJavaCollection))(_.mediaTypes(_))
      .optionallyWith(
        recordingReconnectWindowSeconds.map(value => primitives.ReconnectWindowSeconds.unwrap(value): java.lang.Integer)
      )(_.recordingReconnectWindowSeconds)
      .optionallyWith(hlsConfiguration.map(value => value.buildAwsValue()))(_.hlsConfiguration)
      .optionallyWith(
        recordParticipantReplicas.map(value => primitives.RecordParticipantReplicas.unwrap(value): java.lang.Boolean)
      )(_.recordParticipantReplicas)
      .build()
  }

  /**
   * Goes through the SDK object, so the view shows converted values: a mediaTypes given as a Set
   * comes back as a List in that Set's iteration order.
   */
  def asReadOnly: AutoParticipantRecordingConfiguration.ReadOnly =
    AutoParticipantRecordingConfiguration.wrap(buildAwsValue())
}
object AutoParticipantRecordingConfiguration {
  /**
   * Built on the first buildAwsValue call; importing its BuilderOps is what brings optionallyWith
   * into scope there.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * The identity maps copy each Optional as is, hlsConfiguration recurses through the nested
     * view's asEditable, and the List of mediaTypes fits the Iterable parameter.
     */
    def asEditable: AutoParticipantRecordingConfiguration =
      AutoParticipantRecordingConfiguration(
        storageConfigurationArn = storageConfigurationArn,
        mediaTypes = mediaTypes.map(value => value),
        recordingReconnectWindowSeconds = recordingReconnectWindowSeconds.map(value => value),
        hlsConfiguration = hlsConfiguration.map(value => value.asEditable),
        recordParticipantReplicas = recordParticipantReplicas.map(value => value)
      )
    def storageConfigurationArn: primitives.StorageConfigurationArn
    def mediaTypes: Optional[List[ParticipantRecordingMediaType]]
    def recordingReconnectWindowSeconds: Optional[primitives.ReconnectWindowSeconds]
    def hlsConfiguration: Optional[ParticipantRecordingHlsConfiguration.ReadOnly]
    def recordParticipantReplicas: Optional[primitives.RecordParticipantReplicas]
    /**
     * The ARN is required, so this effect has no error channel.
     */
    def getStorageConfigurationArn: ZIO[Any, Nothing, primitives.StorageConfigurationArn] =
      ZIO.succeed(storageConfigurationArn)
    /**
     * Fails with AwsError("mediaTypes") when Absent; each name string below matches its field so
     * the error points at the right one.
     */
    def getMediaTypes: ZIO[Any, AwsError, List[ParticipantRecordingMediaType]] =
      AwsError.unwrapOptionField("mediaTypes", mediaTypes)
    def getRecordingReconnectWindowSeconds: ZIO[Any, AwsError, primitives.ReconnectWindowSeconds] =
      AwsError.unwrapOptionField("recordingReconnectWindowSeconds", recordingReconnectWindowSeconds)
    def getHlsConfiguration: ZIO[Any, AwsError, ParticipantRecordingHlsConfiguration.ReadOnly] =
      AwsError.unwrapOptionField("hlsConfiguration", hlsConfiguration)
    def getRecordParticipantReplicas: ZIO[Any, AwsError, primitives.RecordParticipantReplicas] =
      AwsError.unwrapOptionField("recordParticipantReplicas", recordParticipantReplicas)
  }
  /**
   * Every override is a val, so each conversion from impl runs once, when wrap is called, and
   * later reads reuse it.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
  ) extends AutoParticipantRecordingConfiguration.ReadOnly {
    /**
     * Required, so it is read straight from the getter, without optionalFromNullable.
     */
    override val storageConfigurationArn: primitives.StorageConfigurationArn =
      primitives.StorageConfigurationArn(impl.storageConfigurationArn())
    /**
     * An unset list comes back from the SDK as its auto-construct list, which becomes Absent; a
     * set list has each SDK enum wrapped in order into a Scala List.
     */
    override val mediaTypes: Optional[List[ParticipantRecordingMediaType]] =
      optionalFromNullable(impl.mediaTypes()).map(value =>
        value.asScala.map(item => ParticipantRecordingMediaType.wrap(item)).toList
      )
    /**
     * A null boxed Integer from an unset field turns Absent before the newtype is applied, so the
     * newtype only sees set values.
     */
    override val recordingReconnectWindowSeconds: Optional[primitives.ReconnectWindowSeconds] =
      optionalFromNullable(impl.recordingReconnectWindowSeconds()).map(value => primitives.ReconnectWindowSeconds(value))
    /**
     * The nested SDK object gets its own read-only view, built at the same time as this one.
     */
    override val hlsConfiguration: Optional[ParticipantRecordingHlsConfiguration.ReadOnly] =
      optionalFromNullable(impl.hlsConfiguration()).map(value => ParticipantRecordingHlsConfiguration.wrap(value))
    override val recordParticipantReplicas: Optional[primitives.RecordParticipantReplicas] =
      optionalFromNullable(impl.recordParticipantReplicas()).map(value => primitives.RecordParticipantReplicas(value))
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.AutoParticipantRecordingConfiguration
  ): AutoParticipantRecordingConfiguration.ReadOnly = new Wrapper(impl)
}
