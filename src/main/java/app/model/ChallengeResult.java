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

/**
 * Model for a challenge result. Each property is read and written through the validator entry
 * stored under its name in VALIDATORS.
 */
public final class ChallengeResult extends PropertyHolder implements ValidatedObject {
    private ThreeDsErrorMessage error;
    private ChallengeUiConfig challengeOutcome;
    private AuthResponseMessage resultsResponse;
    private String type;
    private ResultStatus transStatus;
    protected static final Map<String, PropertyValidator<Validatable>> VALIDATORS = new HashMap<>();

    static {
        // The shared PropertyHolder entries are copied in first, so the puts below replace any
        // entry with the same name.
        VALIDATORS.putAll(PropertyHolder.registry);
        // For "type", the string must be at least one character long, and the object as a whole is
        // also validated.
        PropertyValidator<Validatable> o = new PropertyValidator<>();
        o.setGetter(new ResultTypeGetter());
        o.setSetter(new ResultTypeSetter());
        o.setValueConverter(new ResultTypeFactory());
        o.setMapped();
        o.setRule(ValidationRule.ruleType);
        PropertyValidator.ValidatorMetadata.Builder builder = new PropertyValidator.ValidatorMetadata.Builder();
        builder.setDelegate(PropertyValidator.ValidationDelegate.STRING);
        builder.addContext(PropertyValidator.ValidatorContext.T);
        builder.addArgument(ConstraintKey.MIN_LENGTH, Integer.valueOf(1));
        o.addMetadata(builder.build());
        PropertyValidator.ValidatorMetadata.Builder builder2 = new PropertyValidator.ValidatorMetadata.Builder();
        builder2.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder2.addContext(PropertyValidator.ValidatorContext.THIS);
        o.addMetadata(builder2.build());
        VALIDATORS.put("type", o);
        PropertyValidator<Validatable> o2 = new PropertyValidator<>();
        o2.setGetter(new ChallengeTransStatusGetter());
        o2.setSetter(new ChallengeTransStatusSetter());
        o2.setValueConverter(new ResultStatusConverter());
        o2.setMapped();
        o2.setRule(ValidationRules.TRANS_STATUS);
        PropertyValidator.ValidatorMetadata.Builder builder3 = new PropertyValidator.ValidatorMetadata.Builder();
        builder3.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder3.addContext(PropertyValidator.ValidatorContext.THIS);
        o2.addMetadata(builder3.build());
        VALIDATORS.put("transStatus", o2);
        // The three nested properties below turn raw input into fresh model objects and are
        // validated as nested objects. ErrorFactory ignores its input.
        PropertyValidator<Validatable> o3 = new PropertyValidator<>();
        o3.setGetter(new ErrorGetter());
        o3.setSetter(new ErrorSetter());
        o3.setValueConverter(new ErrorFactory());
        o3.setNested();
        o3.setMapped();
        o3.setRule(ValidationRules.ruleError);
        PropertyValidator.ValidatorMetadata.Builder builder4 = new PropertyValidator.ValidatorMetadata.Builder();
        builder4.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder4.addContext(PropertyValidator.ValidatorContext.THIS);
        o3.addMetadata(builder4.build());
        VALIDATORS.put("error", o3);
        PropertyValidator<Validatable> o4 = new PropertyValidator<>();
        o4.setGetter(new ChallengeOutcomeGetter());
        o4.setSetter(new ChallengeOutcomeSetter());
        o4.setValueConverter(new ChallengeUiConfigFactory());
        o4.setNested();
        o4.setMapped();
        o4.setRule(ValidationRules.ruleChallengeOutcome);
        PropertyValidator.ValidatorMetadata.Builder builder5 = new PropertyValidator.ValidatorMetadata.Builder();
        builder5.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder5.addContext(PropertyValidator.ValidatorContext.THIS);
        o4.addMetadata(builder5.build());
        VALIDATORS.put("challengeOutcome", o4);
        PropertyValidator<Validatable> o5 = new PropertyValidator<>();
        o5.setGetter(new ResultsResponseGetter());
        o5.setSetter(new ResultsResponseSetter());
        o5.setValueConverter(new AuthResponseMessageFactory());
        o5.setNested();
        o5.setMapped();
        o5.setRule(ValidationRules.ruleResultsResponse);
        PropertyValidator.ValidatorMetadata.Builder builder6 = new PropertyValidator.ValidatorMetadata.Builder();
        builder6.setDelegate(PropertyValidator.ValidationDelegate.OBJECT);
        builder6.addContext(PropertyValidator.ValidatorContext.THIS);
        o5.addMetadata(builder6.build());
        VALIDATORS.put("resultsResponse", o5);
    }

    /**
     * Always returns a new instance, filled in from the map by ModelMapper.
     */
    public static ChallengeResult fromMap(Map<String, Object> fields) {
        ChallengeResult obj = new ChallengeResult();
        new ModelMapper().populate(obj, fields, fields);
        return obj;
    }

    /**
     * Creates an empty config on first read, so this never returns null and a plain read can
     * change state. getError and getResultsResponse behave the same way.
     */
    public ChallengeUiConfig getChallengeOutcome() {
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

    /**
     * Unlike the nested getters, transStatus and type can return null.
     */
    public ResultStatus getTransStatus() {
        return this.transStatus;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Returns the shared static map, so any change made through it affects every instance.
     */
    @Override // app.model.validation.PropertyHolder, app.model.validation.ValidatedObject
    public Map<String, PropertyValidator<Validatable>> getValidators() {
        return VALIDATORS;
    }

    /**
     * Each setter passes its input through ObjectUtils.nullIfEmpty first. A value it treats as
     * empty is stored as null, and for the nested fields the next getter call replaces that null
     * with a new, empty instance.
     */
    public void setType(String type) {
        type = ObjectUtils.nullIfEmpty(type);
        this.type = type;
    }

    public void setTransStatus(ResultStatus transStatus) {
        transStatus = ObjectUtils.nullIfEmpty(transStatus);
        this.transStatus = transStatus;
    }

    public void setError(ThreeDsErrorMessage error) {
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
