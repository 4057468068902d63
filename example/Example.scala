// The README's example. Run it with: mvn -B -q test-compile exec:java
package example

import zio.aws.ivsrealtime.model._
import zio.aws.ivsrealtime.model.primitives._
import zio.prelude.data.Optional.Present
import zio.{Runtime, Unsafe}

object Example {
  def main(args: Array[String]): Unit = {
    // Every optional field but activeSessionId is set Present, so the failing lookup at the end
    // has an Absent field to report.
    val stage = Stage(
      arn = StageArn("arn:aws:ivs:us-west-2:123456789012:stage/abcdEFGH1234"),
      name = Present(StageName("town-hall")),
      tags = Present(Map(TagKey("team") -> TagValue("events"), TagKey("env") -> TagValue("prod"))),
      endpoints = Present(StageEndpoints(whip = Present(StageEndpoint("https://whip.example/stage"))))
    )
    // The model is rebuilt as its SDK value and wrapped again, so the printed fields are the ones
    // read back from that value.
    val stageView = Stage.wrap(stage.buildAwsValue())
    println(s"stage ${stageView.arn}: name ${stageView.name}, tags ${stageView.tags}")
    println(s"endpoints: ${stageView.endpoints.map(_.asEditable)}")

    val ingest = IngestConfiguration(
      arn = IngestConfigurationArn("arn:aws:ivs:us-west-2:123456789012:ingest-configuration/AbCdEf"),
      ingestProtocol = IngestProtocol.RTMPS,
      streamKey = StreamKey("sk_main"),
      stageArn = IngestConfigurationStageArn(StageArn.unwrap(stage.arn)),
      participantId = ParticipantId("encoder-1"),
      state = IngestConfigurationState.ACTIVE,
      redundantIngestCredentials = Present(List(
        RedundantIngestCredential(Present(ParticipantId("encoder-2")), Present(StreamKey("sk_backup1"))),
        RedundantIngestCredential(Present(ParticipantId("encoder-3")), Present(StreamKey("sk_backup2")))
      ))
    )
    val ingestView = IngestConfiguration.wrap(ingest.buildAwsValue())
    println(s"ingest ${ingestView.arn}: ${ingestView.ingestProtocol}, ${ingestView.state}")
    // Nothing prints when the credential list is Absent; otherwise each of the two credentials
    // prints its own line.
    for (credentials <- ingestView.redundantIngestCredentials; credential <- credentials)
      println(s"  redundant credential: ${credential.participantId} ${credential.streamKey}")

    // The stage's activeSessionId is Absent, so the accessor fails; flip makes that failure the
    // success value, and getOrThrowFiberFailure would throw if the accessor succeeded instead.
    val error = Unsafe.unsafe(implicit unsafe =>
      Runtime.default.unsafe.run(stageView.getActiveSessionId.flip).getOrThrowFiberFailure()
    )
    println(s"getActiveSessionId of a stage with no session fails with $error")
  }
}
