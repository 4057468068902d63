package zio.aws.ivsrealtime.model

import java.time.Instant
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

/** One test a job: a value goes through buildAwsValue and wrap, is read back, and comes back
  * through asEditable.
  */
class JobsTest extends munit.FunSuite {
  import primitives._

  test("1 Composition with destinations, a grid layout and tags") {
    val channel = ChannelDestinationConfiguration(ChannelArn("arn:channel"), Present(EncoderConfigurationArn("arn:enc")))
    val s3 = S3DestinationConfiguration(
      StorageConfigurationArn("arn:storage"),
      List(EncoderConfigurationArn("arn:enc1"), EncoderConfigurationArn("arn:enc2"))
    )
    val composition = Composition(
      arn = CompositionArn("arn:composition"),
      stageArn = StageArn("arn:stage"),
      state = CompositionState.ACTIVE,
      layout = LayoutConfiguration(grid = Present(GridConfiguration(gridGap = Present(GridGap(2))))),
      destinations = List(
        Destination(DestinationId("d1"), DestinationState.ACTIVE, DestinationConfiguration(channel = Present(channel))),
        Destination(
          DestinationId("d2"),
          DestinationState.RECONNECTING,
          DestinationConfiguration(name = Present(DestinationConfigurationName("rec")), s3 = Present(s3)),
          startTime = Present(Time(Instant.ofEpochSecond(100)))
        )
      ),
      tags = Present(Map(TagKey("team") -> TagValue("video"), TagKey("env") -> TagValue("test"))),
      startTime = Present(Time(Instant.ofEpochSecond(50)))
    )
    val sdk = composition.buildAwsValue()
    assertEquals(sdk.destinations().get(1).configuration().s3().encoderConfigurationArns().size, 2)
    assertEquals(sdk.stateAsString, "ACTIVE")
    val view = Composition.wrap(sdk)
    assertEquals(view.state, CompositionState.ACTIVE)
    assertEquals(view.destinations.map(_.state), List(DestinationState.ACTIVE, DestinationState.RECONNECTING))
    assertEquals(run(view.destinations.head.configuration.getChannel).map(_.channelArn), Right(ChannelArn("arn:channel")))
    assertEquals(run(view.layout.getGrid).map(_.gridGap), Right(Present(GridGap(2))))
    assertEquals(view.tags, composition.tags)
    assertEquals(view.asEditable, composition)
    assertEquals(run(view.getEndTime), Left(AwsError("endTime")))
  }
}
