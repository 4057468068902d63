package zio.aws.core

import software.amazon.awssdk.core.util.{SdkAutoConstructList, SdkAutoConstructMap}
import zio.prelude.data.Optional

package object internal {

  /** An SDK getter gives null for an unset field, or an auto-construct list or map where the
    * field is a collection: each of those is Absent. A set value, an empty collection too, is
    * Present.
    */
  def optionalFromNullable[A](value: A): Optional[A] =
    value match {
      case null | _: SdkAutoConstructList[?] | _: SdkAutoConstructMap[?, ?] => Optional.Absent
      case _                                                                  => Optional.Present(value)
    }
}
