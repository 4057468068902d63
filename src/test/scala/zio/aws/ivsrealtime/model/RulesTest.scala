/*
 * Checks the rules shared by all model types rather than single values. An Absent field is never
 * set on the SDK object and reads back as Absent, while a Present empty map stays Present. A get*
 * fails with an AwsError carrying the field's name. Any unrecognised enum value maps to
 * unknownToSdkVersion. optionallyWith calls a setter only for Present values.
 */
package zio.aws.ivsrealtime.model

import zio.IO
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

/** The rules the model types rest on: Absent fields, the get* accessors, the enums' unknown constant and
  * the two setter forms of optionallyWith.
  */
class RulesTest extends munit.FunSuite {
  import primitives._

  test("an Absent field stays Absent through buildAwsValue and wrap, a set empty map stays Present") {
    val recording = AutoParticipantRecordingConfiguration(StorageConfigurationArn("arn:storage"))
    val sdk = Stage(StageArn("arn:stage"), autoParticipantRecordingConfiguration = Present(recording)).buildAwsValue()
    // hasTags and hasMediaTypes are the SDK's checks for whether a collection was ever set, which
    // an empty but set collection would pass.
    assert(!sdk.hasTags && !sdk.autoParticipantRecordingConfiguration().hasMediaTypes)
    val view = Stage.wrap(sdk)
    assertEquals((view.name, view.tags, view.endpoints), (Absent, Absent, Absent))
    // The nested recording is Present but its mediaTypes was never set, hence Present(Absent).
    assertEquals(view.autoParticipantRecordingConfiguration.map(_.mediaTypes), Present(Absent))
    assertEquals(view.asEditable, Stage(StageArn("arn:stage"), autoParticipantRecordingConfiguration = Present(recording)))
    // A Present empty map is still set on the SDK object, so it reads back as Present(Map.empty)
    // rather than Absent.
    assertEquals(Stage(StageArn("arn:stage"), tags = Present(Map.empty)).asReadOnly.tags, Present(Map.empty))
  }

  test("a get* of a required field succeeds, of an Absent field fails naming that field") {
    // failures runs each effect and keeps only its error. A list of Some(AwsError(name)) in
    // argument order therefore shows each accessor failed with its own field's name.
    def failures(effects: IO[AwsError, Any]*) = effects.map(effect => run(effect).left.toOption).toList
    val stage = Stage(StageArn("arn:stage")).asReadOnly
    assertEquals(run(stage.getArn), Right(StageArn("arn:stage")))
    assertEquals(
      failures(stage.getName, stage.getActiveSessionId, stage.getTags, stage.getAutoParticipantRecordingConfiguration),
      List("name", "activeSessionId", "tags", "autoParticipantRecordingConfiguration").map(name => Some(AwsError(name)))
    )
    val pip = PipConfiguration().asReadOnly
    assertEquals(
      failures(pip.getGridGap, pip.getPipParticipantAttribute, pip.getPipOffset, pip.getPipWidth, pip.getPipHeight),
      List("gridGap", "pipParticipantAttribute", "pipOffset", "pipWidth", "pipHeight").map(name => Some(AwsError(name)))
    )
  }

  test("wrap of each enum's UNKNOWN_TO_SDK_VERSION gives unknownToSdkVersion, whose unwrap gives it back") {
    import software.amazon.awssdk.services.ivsrealtime.{model => sdk}
    val unknowns = List(
      CompositionState.wrap(sdk.CompositionState.UNKNOWN_TO_SDK_VERSION) -> CompositionState.unknownToSdkVersion,
      DestinationState.wrap(sdk.DestinationState.UNKNOWN_TO_SDK_VERSION) -> DestinationState.unknownToSdkVersion,
      IngestConfigurationState.wrap(sdk.IngestConfigurationState.UNKNOWN_TO_SDK_VERSION) ->
        IngestConfigurationState.unknownToSdkVersion,
      ParticipantTokenCapability.wrap(sdk.ParticipantTokenCapability.UNKNOWN_TO_SDK_VERSION) ->
        ParticipantTokenCapability.unknownToSdkVersion,
      ReplicationState.wrap(sdk.ReplicationState.UNKNOWN_TO_SDK_VERSION) -> ReplicationState.unknownToSdkVersion,
      IngestProtocol.wrap(sdk.IngestProtocol.UNKNOWN_TO_SDK_VERSION) -> IngestProtocol.unknownToSdkVersion
    )
    for ((wrapped, expected) <- unknowns) assertEquals[Any, Any](wrapped, expected)
    assertEquals(DestinationState.unknownToSdkVersion.unwrap, sdk.DestinationState.UNKNOWN_TO_SDK_VERSION)
    // fromValue on a string the SDK enum does not know returns UNKNOWN_TO_SDK_VERSION, which wrap
    // then maps to unknownToSdkVersion.
    assertEquals(CompositionState.wrap(sdk.CompositionState.fromValue("NEW_STATE")), CompositionState.unknownToSdkVersion)
  }

  test("optionallyWith, with the setter as _.x and as _.x(_), sets a Present field and leaves an Absent one unset") {
    val list = ListStorageConfigurationsRequest(nextToken = Present(PaginationToken("next"))).buildAwsValue()
    // maxResults was Absent, so its setter was never called and the SDK getter returns null.
    assertEquals((list.nextToken(), list.maxResults()), ("next", null))
    val start = StartParticipantReplicationRequest(
      StageArn("arn:source"), StageArn("arn:destination"), ParticipantId("p"),
      reconnectWindowSeconds = Present(ReconnectWindowSeconds(5))
    ).buildAwsValue()
    assertEquals(start.reconnectWindowSeconds().intValue, 5)
    // attributes was left Absent, so the SDK object reports that the map was never set.
    assert(!start.hasAttributes)
  }
}
