/*
 * Converts between an immutable Scala response value and the AWS SDK's
 * CreateStorageConfigurationResponse. wrap puts a read-only view over an SDK object, and
 * asEditable copies that view back into the case class. buildAwsValue goes the other way through
 * the SDK builder, and asReadOnly chains both directions.
 */
package zio.aws.ivsrealtime.model

import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable
import zio.ZIO
import zio.aws.core.AwsError

object CreateStorageConfigurationResponse {

  /**
   * Lazy and shared by every instance; it supplies the BuilderOps import used by buildAwsValue.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.CreateStorageConfigurationResponse
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CreateStorageConfigurationResponse =
      // Converts the nested view to its editable form too; Absent stays Absent.
      CreateStorageConfigurationResponse(storageConfiguration.map(_.asEditable))

    def storageConfiguration: Optional[StorageConfiguration.ReadOnly]

    def getStorageConfiguration: ZIO[Any, AwsError, StorageConfiguration.ReadOnly] =
      // Fails with an AwsError naming "storageConfiguration" when the field is Absent, so callers
      // can treat a missing value as an error.
      AwsError.unwrapOptionField("storageConfiguration", storageConfiguration)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.CreateStorageConfigurationResponse
  ) extends CreateStorageConfigurationResponse.ReadOnly {
    /**
     * A val, so the SDK getter is read and wrapped once per Wrapper; a null from the SDK becomes
     * Optional.Absent.
     */
    override val storageConfiguration: Optional[StorageConfiguration.ReadOnly] =
      optionalFromNullable(impl.storageConfiguration()).map(StorageConfiguration.wrap)
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.CreateStorageConfigurationResponse
  ): CreateStorageConfigurationResponse.ReadOnly =
    new CreateStorageConfigurationResponse.Wrapper(impl)
}

final case class CreateStorageConfigurationResponse(
  storageConfiguration: Optional[StorageConfiguration] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.CreateStorageConfigurationResponse =
    import CreateStorageConfigurationResponse.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.CreateStorageConfigurationResponse
      .builder()
      .optionallyWith(storageConfiguration.map(value => value.buildAwsValue()))(_.storageConfiguration)
      .build()

  def asReadOnly: CreateStorageConfigurationResponse.ReadOnly =
    // Builds a fresh SDK object and wraps it, so the view reads through the same path as a real
    // response.
    CreateStorageConfigurationResponse.wrap(buildAwsValue())
}
