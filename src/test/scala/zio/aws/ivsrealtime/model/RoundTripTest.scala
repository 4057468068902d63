/*
 * Checks that each model type survives a full round trip. A value is built into its SDK object
 * with buildAwsValue, checked through the SDK getters, and wrapped into the ReadOnly view. It is
 * then read through fields and get* effects, and turned back by asEditable into a value that must
 * equal the original. The run helper executes each get* effect, giving Right with its value or
 * Left with its AwsError. Each test builds its own values and shares no state.
 */
package zio.aws.ivsrealtime.model

import java.time.Instant
import scala.jdk.CollectionConverters._
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

/** Round trips of the model types: a value goes through buildAwsValue and wrap, is read back,
  * and comes back through asEditable.
  */
class RoundTripTest extends munit.FunSuite {
  import primitives._

  // The composition nests channel and S3 destinations inside Destination values, a grid layout,
  // two tags and start times. A single asEditable comparison therefore checks every nested
  // conversion at once.
  test("Composition with destinations, a grid layout and tags") {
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
    // Index 1 is destination d2, the one holding the S3 configuration with two encoder ARNs.
    assertEquals(sdk.destinations().get(1).configuration().s3().encoderConfigurationArns().size, 2)
    // stateAsString shows that the enum reaches the SDK object as its constant name.
    assertEquals(sdk.stateAsString, "ACTIVE")
    val view = Composition.wrap(sdk)
    assertEquals(view.state, CompositionState.ACTIVE)
    // The states come back in list order, which shows the destinations kept their order through
    // the SDK list.
    assertEquals(view.destinations.map(_.state), List(DestinationState.ACTIVE, DestinationState.RECONNECTING))
    // getChannel succeeds because d1's channel is Present, and the channel ARN survives the nested
    // wrap.
    assertEquals(run(view.destinations.head.configuration.getChannel).map(_.channelArn), Right(ChannelArn("arn:channel")))
    assertEquals(run(view.layout.getGrid).map(_.gridGap), Right(Present(GridGap(2))))
    assertEquals(view.tags, composition.tags)
    // asEditable must rebuild the whole composition, including every field left at its Absent
    // default.
    assertEquals(view.asEditable, composition)
    // endTime was never set, so getEndTime fails with an AwsError naming that field.
    assertEquals(run(view.getEndTime), Left(AwsError("endTime")))
  }

  test("GetCompositionRequest and GetCompositionResponse") {
    val request = GetCompositionRequest(CompositionArn("arn:composition"))
    assertEquals(request.buildAwsValue().arn(), "arn:composition")
    assertEquals(request.asReadOnly.asEditable, request)
    // This composition has an empty LayoutConfiguration and Nil destinations, so empty nested
    // values are checked through the response as well.
    val composition =
      Composition(CompositionArn("arn:c"), StageArn("arn:s"), CompositionState.STOPPED, LayoutConfiguration(), Nil)
    val view = GetCompositionResponse(Present(composition)).asReadOnly
    assertEquals(run(view.getComposition).map(_.state), Right(CompositionState.STOPPED))
    assertEquals(view.asEditable, GetCompositionResponse(Present(composition)))
  }

  test("IngestConfiguration with redundant ingest credentials") {
    val ingest = IngestConfiguration(
      name = Present(IngestConfigurationName("ingest")),
      arn = IngestConfigurationArn("arn:ingest"),
      ingestProtocol = IngestProtocol.RTMPS,
      streamKey = StreamKey("key"),
      stageArn = IngestConfigurationStageArn("arn:stage"),
      participantId = ParticipantId("p"),
      state = IngestConfigurationState.INACTIVE,
      redundantIngest = Present(RedundantIngest(true)),
      redundantIngestCredentials = Present(
        List(
          RedundantIngestCredential(Present(ParticipantId("p1")), Present(StreamKey("k1"))),
          RedundantIngestCredential(Present(ParticipantId("p2")), Present(StreamKey("k2")))
        )
      ),
      attributes = Present(Map("a" -> "1", "b" -> "2")),
      tags = Present(Map(TagKey("t1") -> TagValue("v1"), TagKey("t2") -> TagValue("v2")))
    )
    val sdk = ingest.buildAwsValue()
    // asScala gives a mutable Buffer, hence the comparison with a Buffer. It also checks that the
    // credentials keep their order, k1 then k2.
    assertEquals(sdk.redundantIngestCredentials.asScala.map(_.streamKey()), List("k1", "k2").toBuffer)
    val view = IngestConfiguration.wrap(sdk)
    assertEquals((view.ingestProtocol, view.state), (IngestProtocol.RTMPS, IngestConfigurationState.INACTIVE))
    assertEquals(view.asEditable, ingest)
    // userId is not set in this ingest configuration, so getUserId fails with an AwsError naming
    // it.
    assertEquals(run(view.getUserId), Left(AwsError("userId")))
  }

  test("CreateStorageConfigurationResponse with a StorageConfiguration") {
    val storage = StorageConfiguration(
      StorageConfigurationArn("arn:storage"),
      Present(StorageConfigurationName("recordings")),
      Present(Map(TagKey("t1") -> TagValue("v1"), TagKey("t2") -> TagValue("v2")))
    )
    val response = CreateStorageConfigurationResponse(Present(storage))
    // The nested storage configuration is read through the SDK getters, showing that the name
    // reached the SDK object as a plain string.
    assertEquals(response.buildAwsValue().storageConfiguration().name(), "recordings")
    val view = response.asReadOnly
    assertEquals(run(view.getStorageConfiguration).map(_.arn), Right(StorageConfigurationArn("arn:storage")))
    assertEquals(view.asEditable, response)
  }

  test("DeleteEncoderConfigurationRequest") {
    val request = DeleteEncoderConfigurationRequest(EncoderConfigurationArn("arn:enc"))
    // A request with one required field is checked only through its ARN and its round trip.
    assertEquals(request.buildAwsValue().arn(), "arn:enc")
    assertEquals(request.asReadOnly.asEditable, request)
  }

  test("DestinationConfiguration with a channel and an S3 configuration") {
    val configuration = DestinationConfiguration(
      name = Present(DestinationConfigurationName("both")),
      channel = Present(ChannelDestinationConfiguration(ChannelArn("arn:channel"))),
      s3 = Present(
        S3DestinationConfiguration(StorageConfigurationArn("arn:storage"), List(EncoderConfigurationArn("e1"), EncoderConfigurationArn("e2")))
      )
    )
    val sdk = configuration.buildAwsValue()
    assertEquals(sdk.s3().encoderConfigurationArns().asScala.toList, List("e1", "e2"))
    val view = DestinationConfiguration.wrap(sdk)
    // The channel's encoder ARN was left at its default, so the rewrapped channel reports Absent
    // for it while getChannel itself succeeds.
    assertEquals(run(view.getChannel).map(_.encoderConfigurationArn), Right(Absent))
    assertEquals(view.asEditable, configuration)
  }

  test("ExchangedParticipantToken with capabilities") {
    val token = ExchangedParticipantToken(
      capabilities = Present(List(ParticipantTokenCapability.PUBLISH, ParticipantTokenCapability.SUBSCRIBE)),
      attributes = Present(Map("a" -> "1", "b" -> "2")),
      userId = Present(ParticipantTokenUserId("user")),
      expirationTime = Present(ParticipantTokenExpirationTime(Instant.ofEpochSecond(3600)))
    )
    val sdk = token.buildAwsValue()
    // The capabilities read back from the SDK as its enum constants, compared in their original
    // order.
    assertEquals(
      sdk.capabilities().asScala.toList,
      List(
        software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.PUBLISH,
        software.amazon.awssdk.services.ivsrealtime.model.ParticipantTokenCapability.SUBSCRIBE
      )
    )
    val view = ExchangedParticipantToken.wrap(sdk)
    assertEquals(run(view.getUserId), Right(ParticipantTokenUserId("user")))
    assertEquals(view.asEditable, token)
  }

  test("ImportPublicKeyRequest") {
    val request = ImportPublicKeyRequest(
      PublicKeyMaterial("-----BEGIN PUBLIC KEY-----"),
      Present(PublicKeyName("key")),
      Present(Map(TagKey("t1") -> TagValue("v1"), TagKey("t2") -> TagValue("v2")))
    )
    // Tags reach the SDK as a plain String map, so the value for "t2" reads back as "v2".
    assertEquals(request.buildAwsValue().tags().get("t2"), "v2")
    val view = request.asReadOnly
    assertEquals(run(view.getPublicKeyMaterial), Right(PublicKeyMaterial("-----BEGIN PUBLIC KEY-----")))
    assertEquals(view.asEditable, request)
  }

  test("LayoutConfiguration with grid and pip") {
    val layout = LayoutConfiguration(
      grid = Present(GridConfiguration(Present(AttributeKey("featured")), Present(OmitStoppedVideo(true)), Present(GridGap(4)), Present(AttributeKey("order")))),
      pip = Present(
        PipConfiguration(
          Present(AttributeKey("f")), Present(OmitStoppedVideo(false)), Present(GridGap(1)), Present(AttributeKey("pip")),
          Present(PipOffset(2)), Present(PipWidth(320)), Present(PipHeight(180)), Present(AttributeKey("o"))
        )
      )
    )
    val sdk = layout.buildAwsValue()
    // The SDK getters return boxed Integers, hence intValue. The expected pair (320, 180) is the
    // width and height set on the pip configuration.
    assertEquals((sdk.pip().pipWidth().intValue, sdk.pip().pipHeight().intValue), (320, 180))
    val view = LayoutConfiguration.wrap(sdk)
    assertEquals(run(view.getGrid).map(_.featuredParticipantAttribute), Right(Present(AttributeKey("featured"))))
    assertEquals(view.asEditable, layout)
  }

  test("ListStorageConfigurationsRequest") {
    // Both fields are Present here, so both setters are called; RulesTest covers the case where
    // maxResults is left Absent.
    val request = ListStorageConfigurationsRequest(Present(PaginationToken("next")), Present(MaxStorageConfigurationResults(25)))
    assertEquals(request.buildAwsValue().maxResults().intValue, 25)
    val view = request.asReadOnly
    assertEquals(run(view.getNextToken), Right(PaginationToken("next")))
    assertEquals(view.asEditable, request)
  }

  test("CompositionRecordingHlsConfiguration and ParticipantRecordingHlsConfiguration") {
    val composition = CompositionRecordingHlsConfiguration(Present(CompositionRecordingTargetSegmentDurationSeconds(6)))
    assertEquals(composition.buildAwsValue().targetSegmentDurationSeconds().intValue, 6)
    assertEquals(composition.asReadOnly.asEditable, composition)
    val participant = ParticipantRecordingHlsConfiguration(Present(ParticipantRecordingTargetSegmentDurationSeconds(4)))
    assertEquals(participant.buildAwsValue().targetSegmentDurationSeconds().intValue, 4)
    // This goes through getTargetSegmentDurationSeconds rather than asEditable, so a Present value
    // makes the accessor succeed.
    assertEquals(run(participant.asReadOnly.getTargetSegmentDurationSeconds), Right(ParticipantRecordingTargetSegmentDurationSeconds(4)))
  }

  test("ParticipantRecordingMediaType and IngestProtocol wrap and unwrap each constant") {
    // values() lists every SDK constant, UNKNOWN_TO_SDK_VERSION included, so wrap followed by
    // unwrap is checked to give back each one.
    for (value <- software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.values())
      assertEquals(ParticipantRecordingMediaType.wrap(value).unwrap, value)
    for (value <- software.amazon.awssdk.services.ivsrealtime.model.IngestProtocol.values())
      assertEquals(IngestProtocol.wrap(value).unwrap, value)
    assertEquals(
      ParticipantRecordingMediaType.wrap(software.amazon.awssdk.services.ivsrealtime.model.ParticipantRecordingMediaType.UNKNOWN_TO_SDK_VERSION),
      ParticipantRecordingMediaType.unknownToSdkVersion
    )
    // The reverse direction: RTMP is unwrapped to its SDK constant and wrapped back into the same
    // case object.
    assertEquals(IngestProtocol.wrap(IngestProtocol.RTMP.unwrap), IngestProtocol.RTMP)
  }

  test("ParticipantReplica") {
    val replica = ParticipantReplica(
      StageArn("arn:source"), ParticipantId("p"), StageSessionId("s1"),
      StageArn("arn:destination"), StageSessionId("s2"), ReplicationState.ACTIVE
    )
    val sdk = replica.buildAwsValue()
    // Two of the six required fields are read from the SDK object as plain strings, to check that
    // they were set and not swapped.
    assertEquals((sdk.sourceStageArn(), sdk.destinationSessionId()), ("arn:source", "s2"))
    val view = ParticipantReplica.wrap(sdk)
    // replicationState is required here, so getReplicationState succeeds with the enum passed in.
    assertEquals(run(view.getReplicationState), Right(ReplicationState.ACTIVE))
    assertEquals(view.asEditable, replica)
  }

  test("PublicKeySummary") {
    val summary = PublicKeySummary(
      Present(PublicKeyArn("arn:key")),
      Present(PublicKeyName("key")),
      Present(Map(TagKey("t1") -> TagValue("v1"), TagKey("t2") -> TagValue("v2")))
    )
    assertEquals(summary.buildAwsValue().arn(), "arn:key")
    val view = summary.asReadOnly
    assertEquals(run(view.getName), Right(PublicKeyName("key")))
    assertEquals(view.asEditable, summary)
  }

  test("Stage with auto participant recording and endpoints") {
    // The recording sets two media types, a reconnect window, an HLS configuration and replica
    // recording. The stage then nests it together with all four endpoints.
    val recording = AutoParticipantRecordingConfiguration(
      StorageConfigurationArn("arn:storage"),
      mediaTypes = Present(List(ParticipantRecordingMediaType.AUDIO_ONLY, ParticipantRecordingMediaType.NONE)),
      recordingReconnectWindowSeconds = Present(ReconnectWindowSeconds(30)),
      hlsConfiguration = Present(ParticipantRecordingHlsConfiguration(Present(ParticipantRecordingTargetSegmentDurationSeconds(2)))),
      recordParticipantReplicas = Present(RecordParticipantReplicas(true))
    )
    val endpoints = StageEndpoints(
      Present(StageEndpoint("events")), Present(StageEndpoint("whip")), Present(StageEndpoint("rtmp")), Present(StageEndpoint("rtmps"))
    )
    val stage = Stage(
      StageArn("arn:stage"),
      Present(StageName("stage")),
      Present(StageSessionId("session")),
      Present(Map(TagKey("t1") -> TagValue("v1"), TagKey("t2") -> TagValue("v2"))),
      Present(recording),
      Present(endpoints)
    )
    val sdk = stage.buildAwsValue()
    // The media types reach the SDK as their constant names, in list order.
    assertEquals(sdk.autoParticipantRecordingConfiguration().mediaTypesAsStrings().asScala.toList, List("AUDIO_ONLY", "NONE"))
    assertEquals(sdk.endpoints().whip(), "whip")
    val view = Stage.wrap(sdk)
    // getEndpoints succeeds because endpoints is Present, and its rtmps field is still wrapped as
    // a StageEndpoint.
    assertEquals(run(view.getEndpoints).map(_.rtmps), Right(Present(StageEndpoint("rtmps"))))
    assertEquals(view.asEditable, stage)
  }

  test("StartParticipantReplicationRequest") {
    val request = StartParticipantReplicationRequest(
      StageArn("arn:source"),
      StageArn("arn:destination"),
      ParticipantId("p"),
      Present(ReconnectWindowSeconds(10)),
      Present(Map("a" -> "1", "b" -> "2"))
    )
    val sdk = request.buildAwsValue()
    assertEquals((sdk.destinationStageArn(), sdk.reconnectWindowSeconds().intValue), ("arn:destination", 10))
    val view = StartParticipantReplicationRequest.wrap(sdk)
    // The attributes are a plain String map with no primitive wrapper, so getAttributes returns
    // exactly the map that was passed in.
    assertEquals(run(view.getAttributes), Right(Map("a" -> "1", "b" -> "2")))
    assertEquals(view.asEditable, request)
  }
}
