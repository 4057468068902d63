package zio.aws.ivsrealtime.model

import zio.aws.core.BuilderHelper
import software.amazon.awssdk.services.ivsrealtime.model
import zio.ZIO

/** @param arn
  *   ARN of the Composition resource to be retrieved.
  */
final case class GetCompositionRequest(arn: primitives.CompositionArn) {
  def buildAwsValue(): model.GetCompositionRequest = {
    model.GetCompositionRequest
      .builder()
      .arn(primitives.CompositionArn.unwrap(arn))
      .build()
  }

  def asReadOnly: GetCompositionRequest.ReadOnly =
    // Round-trips through the SDK object, so the read-only view reads the ARN back from the built
    // request rather than from this case class.
    GetCompositionRequest.wrap(buildAwsValue())
}

object GetCompositionRequest {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetCompositionRequest] = BuilderHelper.apply[model.GetCompositionRequest]
  trait ReadOnly {
    /**
     * Rebuilds an editable copy from the current ARN alone.
     */
    def asEditable: GetCompositionRequest = GetCompositionRequest(arn = arn)

    /** ARN of the Composition resource to be retrieved.
      */
    def arn: primitives.CompositionArn

    /** ARN of the Composition resource to be retrieved.
      */
    def getArn: ZIO[Any, Nothing, primitives.CompositionArn] = ZIO.succeed(arn)
  }

  final private class Wrapper(impl: model.GetCompositionRequest)
      extends zio.aws.ivsrealtime.model.GetCompositionRequest.ReadOnly {

    /** ARN of the Composition resource to be retrieved.
      */
    override val arn: primitives.CompositionArn = primitives.CompositionArn(impl.arn())
  }

  def wrap(impl: model.GetCompositionRequest): zio.aws.ivsrealtime.model.GetCompositionRequest.ReadOnly =
    new Wrapper(impl)
}
