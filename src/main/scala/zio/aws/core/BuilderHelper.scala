package zio.aws.core

import zio.prelude.data.Optional

/** Lets a model type call an SDK builder setter only for a Present value, through
  * `builder.optionallyWith(value)(setter)`, with the setter written `_.x` or `_.x(_)`.
  */
final class BuilderHelper[T] {
  implicit object BuilderOps {
    extension [B](builder: B) {
      def optionallyWith[A](value: Optional[A])(f: B => A => B): B =
        value match {
          case Optional.Present(present) => f(builder)(present)
          case Optional.Absent           => builder
        }

      def optionallyWith[A](value: Optional[A])(f: (B, A) => B): B =
        optionallyWith(value)(builder => f(builder, _))
    }
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T]
}
