/*
 * Converts between a ZIO response holding an optional composition and the AWS SDK
 * GetCompositionResponse. buildAwsValue produces the SDK object, wrap exposes one through the
 * ReadOnly view, and asEditable turns that view back into the case class.
 */
package zio.aws.ivsrealtime.model

import zio.prelude.data.Optional
import zio.aws.core.BuilderHelper
import software.amazon.awssdk.services.ivsrealtime.model
import zio.ZIO
import zio.aws.core.AwsError

final case class GetCompositionResponse(composition: Optional[Composition] = Optional.Absent) {
  def buildAwsValue(): model.GetCompositionResponse = {
    import GetCompositionResponse.zioAwsBuilderHelper.BuilderOps._
    model.GetCompositionResponse
      .builder()
      .optionallyWith(composition.map(value => value.buildAwsValue()))(_.composition)
      .build()
  }

  def asReadOnly: GetCompositionResponse.ReadOnly =
    // Round-trips through the SDK value, so the view matches what a real SDK response would give.
    GetCompositionResponse.wrap(buildAwsValue())
}

object GetCompositionResponse {
  private lazy val zioAwsBuilderHelper: BuilderHelper[model.GetCompositionResponse] =
    BuilderHelper.apply[model.GetCompositionResponse]
  trait ReadOnly {
    def asEditable: GetCompositionResponse = GetCompositionResponse(
      composition.map(value => value.asEditable)
    )
    def composition: Optional[Composition.ReadOnly]
    /**
     * Fails with an AwsError naming the field when the composition is absent.
     */
    def getComposition: ZIO[Any, AwsError, Composition.ReadOnly] =
      AwsError.unwrapOptionField("composition", composition)
  }

  final private class Wrapper(impl: model.GetCompositionResponse)
      extends zio.aws.ivsrealtime.model.GetCompositionResponse.ReadOnly {
    override val composition: Optional[Composition.ReadOnly] =
      // A null SDK composition becomes Absent.
      zio.aws.core.internal.optionalFromNullable(impl.composition()).map(value => Composition.wrap(value))
  }

  def wrap(impl: model.GetCompositionResponse): zio.aws.ivsrealtime.model.GetCompositionResponse.ReadOnly =
    new Wrapper(impl)
}
