package sqip.internal.verification.request;

import app.collections.j_2;

import java.util.List;

import sqip.internal.verification.model.ChallengeUpdate;

/**
 * Value type whose equality and hash cover all three fields.
 */
public final class UpdateVerificationRequest {
  private final String clientId;
  private final String token;
  private final List<ChallengeUpdate> challengeUpdates;

  public UpdateVerificationRequest(String client_id, String token, List<ChallengeUpdate> challenge_updates) {
    super();
    j_2.b(client_id, "client_id");
    j_2.b(token, "token");
    j_2.b(challenge_updates, "challenge_updates");
    clientId = client_id;
    this.token = token;
    challengeUpdates = challenge_updates;
  }

  @Override
  public boolean equals(Object other) {
    // The same instance is equal without comparing fields.
    if (this != other) {
      if (other instanceof UpdateVerificationRequest) {
        UpdateVerificationRequest that = (UpdateVerificationRequest) other;
        if (j_2.a((Object) clientId, (Object) that.clientId) && j_2.a((Object) this.token, (Object) that.token) && j_2
                .a(challengeUpdates, that.challengeUpdates)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier combination, and a null field counts as 0. If each field hashes to 1:
    // (1*31 + 1)*31 + 1 = 993.
    return ((clientId != null ? clientId.hashCode() : 0) * 31 + (token != null ? token.hashCode() : 0)) * 31
            + (challengeUpdates != null ? challengeUpdates.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "UpdateVerificationRequest(client_id=" + clientId + ", token=" + token + ", challenge_updates=" + challengeUpdates + ")";
  }
}
