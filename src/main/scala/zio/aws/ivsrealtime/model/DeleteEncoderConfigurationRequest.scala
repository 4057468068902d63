/*
 * Converts a request to delete an encoder configuration between an immutable Scala case class
 * holding a typed ARN and the AWS SDK's Java request object. buildAwsValue converts outward, wrap
 * converts inward as a read-only view, and asReadOnly does both in turn.
 */
package zio.aws.ivsrealtime.model

import zio.aws.core.BuilderHelper
import zio.ZIO

object DeleteEncoderConfigurationRequest {

  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.ivsrealtime.model.DeleteEncoderConfigurationRequest
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: DeleteEncoderConfigurationRequest =
      DeleteEncoderConfigurationRequest(arn)

    def arn: primitives.EncoderConfigurationArn

    /**
     * Lifts the stored arn into a ZIO effect that cannot fail.
     */
    def getArn: ZIO[Any, Nothing, primitives.EncoderConfigurationArn] =
      ZIO.succeed(arn)
  }

  private final class Wrapper(
    impl: software.amazon.awssdk.services.ivsrealtime.model.DeleteEncoderConfigurationRequest
  ) extends DeleteEncoderConfigurationRequest.ReadOnly {
    /**
     * Read once when the wrapper is built, so later reads of arn don't call impl again.
     */
    override val arn: primitives.EncoderConfigurationArn =
      primitives.EncoderConfigurationArn(impl.arn())
  }

  def wrap(
    impl: software.amazon.awssdk.services.ivsrealtime.model.DeleteEncoderConfigurationRequest
  ): DeleteEncoderConfigurationRequest.ReadOnly =
    new DeleteEncoderConfigurationRequest.Wrapper(impl)
}

final case class DeleteEncoderConfigurationRequest(
  arn: primitives.EncoderConfigurationArn
) {
  def buildAwsValue(): software.amazon.awssdk.services.ivsrealtime.model.DeleteEncoderConfigurationRequest =
    software.amazon.awssdk.services.ivsrealtime.model.DeleteEncoderConfigurationRequest
      .builder()
      .arn(primitives.EncoderConfigurationArn.unwrap(arn))
      .build()

  def asReadOnly: DeleteEncoderConfigurationRequest.ReadOnly =
    // Builds a new SDK object and wraps it, so the view holds this instance's arn as it was at
    // call time.
    DeleteEncoderConfigurationRequest.wrap(buildAwsValue())
}
