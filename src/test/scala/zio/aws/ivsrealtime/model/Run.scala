package zio.aws.ivsrealtime.model

import zio.{IO, Runtime, Unsafe}

/** Runs a get* accessor's effect: Right with its value, Left with the error it fails with. */
def run[E, A](effect: IO[E, A]): Either[E, A] =
  Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure())
