/*
 * Holds the result of a challenge as five properties: type, transStatus, error, challengeOutcome
 * and resultsResponse. Once, at class load, it builds one property validator per property and
 * stores each under its property name in a static map that all instances share. Each validator
 * pairs a getter object, a setter object and a value converter with a rule and metadata, so every
 * field can be reached by name through getValidators. fromMap builds an instance through
 * ModelMapper. The three object-valued properties are created empty on first read, so their
 * getters never return null; type and transStatus can be null.
 */
package app.model;

import app.model.validation.ModelMapper;
import app.model.validation.ObjectUtils;
import app.model.validation.PropertyHolder;
import app.model.validation.Validatable;
import app.model.validation.ValidatedObject;
import app.model.validation.ValidationRule;
import app.model.validation.ValidationRules;
import java.util.HashMap;
import java.util.Map;
import validation.core.ConstraintKey;
import validation.core.PropertyValidator;

public final class ChallengeResult extends PropertyHolder implements ValidatedObject {
    /**
     * error, challengeOutcome and resultsResponse start as null and get a new empty instance on
     * their first get; type and transStatus stay null until they are set.
     */
    private ThreeDsErrorMessage error;
    private ChallengeUiConfig challengeOutcome;
    private AuthResponseMessage resultsResponse;
    private String type;
    private ResultStatus transStatus;
    /**
     * All instances share this map, and getValidators returns it as is, so any change to it
     * affects every ChallengeResult; the static block below fills it once.
     */
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS = new HashMap<>();

    static {
        // The inherited entries are copied first so the puts below win on a key clash: if the
        // registry already held "type", HashMap.put replaces that entry with the validator built
        // here.
        VALIDATORS.putAll(PropertyHolder.registry);
        PropertyValidator<Validatable> typeValidator = new PropertyValidator<>();
        typeValidator.setGetter(new ResultTypeGetter());
        typeValidator.setSetter(new ResultTypeSetter());
        typeValidator.setValueConverter(new ResultTypeFactory());
        typeValidator.setMapped();
        typeValidator.setRule(ValidationRule.ruleType);
        // type gets two metadata entries: a STRING check in context T with a minimum length of 1,
        // then the OBJECT check in context THIS that every property here also gets.
        PropertyValidator.ValidatorMetadata.Builder builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        typeValidator.addMetadata(builder.build());
        PropertyValidator.ValidatorMetadata.Builder typeMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        typeMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        typeMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        typeValidator.addMetadata(typeMetadata.build());
        VALIDATORS.put("type", typeValidator);
        PropertyValidator<Validatable> transStatusValidator = new PropertyValidator<>();
        transStatusValidator.setGetter(new ChallengeTransStatusGetter());
        transStatusValidator.setSetter(new ChallengeTransStatusSetter());
        transStatusValidator.setValueConverter(new ResultStatusConverter());
        transStatusValidator.setMapped();
        transStatusValidator.setRule(ValidationRules.TRANS_STATUS);
        PropertyValidator.ValidatorMetadata.Builder transStatusMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        transStatusMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        transStatusMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        transStatusValidator.addMetadata(transStatusMetadata.build());
        VALIDATORS.put("transStatus", transStatusValidator);
        PropertyValidator<Validatable> errorValidator = new PropertyValidator<>();
        errorValidator.setGetter(new ErrorGetter());
        errorValidator.setSetter(new ErrorSetter());
        errorValidator.setValueConverter(new ErrorFactory());
        // error, challengeOutcome and resultsResponse are marked nested as well as mapped, unlike
        // type and transStatus; ErrorFactory, used here, ignores its input and returns a new empty
        // ThreeDsErrorMessage.
        errorValidator.setNested();
        errorValidator.setMapped();
        errorValidator.setRule(ValidationRules.ruleError);
        PropertyValidator.ValidatorMetadata.Builder errorMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        errorMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        errorMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        errorValidator.addMetadata(errorMetadata.build());
        VALIDATORS.put("error", errorValidator);
        PropertyValidator<Validatable> challengeOutcomeValidator = new PropertyValidator<>();
        challengeOutcomeValidator.setGetter(new ChallengeOutcomeGetter());
        challengeOutcomeValidator.setSetter(new ChallengeOutcomeSetter());
        challengeOutcomeValidator.setValueConverter(new ChallengeUiConfigFactory());
        challengeOutcomeValidator.setNested();
        challengeOutcomeValidator.setMapped();
        challengeOutcomeValidator.setRule(ValidationRules.ruleChallengeOutcome);
        PropertyValidator.ValidatorMetadata.Builder challengeOutcomeMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        challengeOutcomeMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        challengeOutcomeMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        challengeOutcomeValidator.addMetadata(challengeOutcomeMetadata.build());
        VALIDATORS.put("challengeOutcome", challengeOutcomeValidator);
        PropertyValidator<Validatable> resultsResponseValidator = new PropertyValidator<>();
        resultsResponseValidator.setGetter(new ResultsResponseGetter());
        resultsResponseValidator.setSetter(new ResultsResponseSetter());
        resultsResponseValidator.setValueConverter(new AuthResponseMessageFactory());
        resultsResponseValidator.setNested();
        resultsResponseValidator.setMapped();
        resultsResponseValidator.setRule(ValidationRules.ruleResultsResponse);
        PropertyValidator.ValidatorMetadata.Builder resultsResponseMetadata = new PropertyValidator.ValidatorMetadata.Builder();
        resultsResponseMetadata.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        resultsResponseMetadata.addContext(PropertyValidator.ValidatorContext.THIS);
        resultsResponseValidator.addMetadata(resultsResponseMetadata.build());
        VALIDATORS.put("resultsResponse", resultsResponseValidator);
    }

    /**
     * Creates an empty instance and has ModelMapper.populate fill it, with the same fields map
     * passed as both the second and third argument, then returns that instance.
     */
    public static ChallengeResult fromMap(Map<String, Object> fields) {
        ChallengeResult obj = new ChallengeResult();
        new ModelMapper().populate(obj, fields, fields);
        return obj;
    }

    public ChallengeUiConfig getChallengeOutcome() {
        // A plain read leaves a non-null empty ChallengeUiConfig in the field, so a later
        // getChallengeOutcome returns that same object rather than a fresh one or null.
        if (this.challengeOutcome == null) {
            this.challengeOutcome = new ChallengeUiConfig();
        }
        return this.challengeOutcome;
    }

    public ThreeDsErrorMessage getError() {
        if (this.error == null) {
            this.error = new ThreeDsErrorMessage();
        }
        return this.error;
    }

    public AuthResponseMessage getResultsResponse() {
        if (this.resultsResponse == null) {
            this.resultsResponse = new AuthResponseMessage();
        }
        return this.resultsResponse;
    }

    public ResultStatus getTransStatus() {
        return this.transStatus;
    }

    public String getType() {
        return this.type;
    }

    @Override // app.model.validation.PropertyHolder, app.model.validation.ValidatedObject
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }

    public void setType(String type) {
        type = ObjectUtils.nullIfEmpty(type);
        this.type = type;
    }

    public void setTransStatus(ResultStatus transStatus) {
        transStatus = ObjectUtils.nullIfEmpty(transStatus);
        this.transStatus = transStatus;
    }

    public void setError(ThreeDsErrorMessage error) {
        // Whatever ObjectUtils.nullIfEmpty returns, null included, replaces the field; if error
        // ends up null, the next getError puts a new empty ThreeDsErrorMessage in its place, and
        // the same holds for challengeOutcome and resultsResponse.
        error = ObjectUtils.nullIfEmpty(error);
        this.error = error;
    }

    public void setChallengeOutcome(ChallengeUiConfig challengeOutcome) {
        challengeOutcome = ObjectUtils.nullIfEmpty(challengeOutcome);
        this.challengeOutcome = challengeOutcome;
    }

    public void setResultsResponse(AuthResponseMessage resultsResponse) {
        resultsResponse = ObjectUtils.nullIfEmpty(resultsResponse);
        this.resultsResponse = resultsResponse;
    }
}
