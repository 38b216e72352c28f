/*
 * Value object for the request body of a verification update, holding a client id, a token and a
 * list of challenge updates. The constructor rejects null for all three. Moshi maps two of the
 * fields to snake_case JSON keys.
 */
package sqip.internal.verification.request;

import com.squareup.moshi.Json;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import sqip.internal.verification.model.ChallengeUpdate;

public final class UpdateVerificationRequest {
  /**
   * Serialized as client_id; token keeps its own field name as its key.
   */
  @Json(name = "client_id")
  private final String clientId;
  private final String token;
  @Json(name = "challenge_updates")
  private final List<ChallengeUpdate> challengeUpdates;

  public UpdateVerificationRequest(String client_id, String token, List<ChallengeUpdate> challenge_updates) {
    super();
    Intrinsics.checkParameterIsNotNull(client_id, "client_id");
    Intrinsics.checkParameterIsNotNull(token, "token");
    Intrinsics.checkParameterIsNotNull(challenge_updates, "challenge_updates");
    clientId = client_id;
    this.token = token;
    challengeUpdates = challenge_updates;
  }

  /**
   * Two requests are equal when all three fields match; the update lists are compared with
   * List.equals, so element order matters.
   */
  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof UpdateVerificationRequest) {
        UpdateVerificationRequest that = (UpdateVerificationRequest) other;
        if (Intrinsics.areEqual(clientId, that.clientId) && Intrinsics.areEqual(this.token, that.token) && Intrinsics
                .areEqual(challengeUpdates, that.challengeUpdates)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields as (h(clientId) * 31 + h(token)) * 31 + h(updates), in the same field
    // order that equals compares.
    return ((clientId != null ? clientId.hashCode() : 0) * 31 + (token != null ? token.hashCode() : 0)) * 31
            + (challengeUpdates != null ? challengeUpdates.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "UpdateVerificationRequest(client_id=" + clientId + ", token=" + token + ", challenge_updates=" + challengeUpdates + ")";
  }
}
