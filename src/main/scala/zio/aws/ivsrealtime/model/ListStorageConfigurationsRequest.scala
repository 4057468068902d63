/*
 * Holds the optional paging inputs for listing storage configurations and converts them to and
 * from the AWS SDK request. buildAwsValue copies each present field into the SDK builder and
 * unwraps the primitive types. wrap exposes an SDK request through the ReadOnly view, turning its
 * nullable getters into Optional values. asReadOnly and asEditable round-trip between the two
 * forms through the SDK object.
 */
package zio.aws.ivsrealtime.model

import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional
import zio.aws.ivsrealtime.model.primitives.{MaxStorageConfigurationResults, PaginationToken}
import zio.aws.core.{AwsError, BuilderHelper}

/** @param nextToken
  *   Pagination token of the page of storage configurations to retrieve.
  * @param maxResults
  *   Maximum number of storage configurations to return.
  */
final case class ListStorageConfigurationsRequest(
  nextToken: Optional[PaginationToken] = Optional.Absent,
  maxResults: Optional[MaxStorageConfigurationResults] = Optional.Absent
) { self =>

  /**
   * optionallyWith skips Absent fields, so they stay unset (null) in the SDK object rather than
   * taking a default.
   */
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.ListStorageConfigurationsRequest = {
    import ListStorageConfigurationsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.ivsrealtime.model.ListStorageConfigurationsRequest
      .builder()
      .optionallyWith(nextToken.map(value => primitives.PaginationToken.unwrap(value)))(_.nextToken)
      .optionallyWith(maxResults.map(value => primitives.MaxStorageConfigurationResults.unwrap(value): Integer))(_.maxResults)
      .build()
  }

  /**
   * Builds a fresh SDK object and wraps it, so the view holds the values as of this call.
   */
  def asReadOnly: ListStorageConfigurationsRequest.ReadOnly =
    ListStorageConfigurationsRequest.wrap(buildAwsValue())
}
object ListStorageConfigurationsRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.ListStorageConfigurationsRequest
  ] = BuilderHelper.apply
  trait ReadOnly { self =>
    def asEditable: ListStorageConfigurationsRequest =
      ListStorageConfigurationsRequest(
        nextToken = nextToken.map(value => value),
        maxResults = maxResults.map(value => value)
      )
    def nextToken: Optional[PaginationToken]
    def maxResults: Optional[MaxStorageConfigurationResults]
    /**
     * Fails with an AwsError naming the field when it is Absent; otherwise it succeeds with the
     * value.
     */
    def getNextToken: zio.IO[AwsError, PaginationToken] =
      AwsError.unwrapOptionField("nextToken", nextToken)
    def getMaxResults: zio.IO[AwsError, MaxStorageConfigurationResults] =
      AwsError.unwrapOptionField("maxResults", maxResults)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ListStorageConfigurationsRequest
  ) extends ListStorageConfigurationsRequest.ReadOnly {
    /**
     * These vals are read once when the wrapper is built, and a null from the SDK getter becomes
     * Absent.
     */
    override val nextToken: Optional[PaginationToken] =
      optionalFromNullable(impl.nextToken())
        .map(value => PaginationToken(value))
    override val maxResults: Optional[MaxStorageConfigurationResults] =
      optionalFromNullable(impl.maxResults())
        .map(value => MaxStorageConfigurationResults(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.ListStorageConfigurationsRequest
  ): ListStorageConfigurationsRequest.ReadOnly = new Wrapper(impl)
}
