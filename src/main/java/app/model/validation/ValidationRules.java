package app.model.validation;

/**
 * Each field is its own ValidationRule instance, created when this class initialises and shared by
 * every validator that adds it.
 */
public class ValidationRules extends ValidationRule {
    public static final ValidationRule ruleG;
    public static final ValidationRule ruleH;
    public static final ValidationRule ruleI;
    public static final ValidationRule ruleJ;
    public static final ValidationRule ruleK;
    public static final ValidationRule transactionIdRule;
    public static final ValidationRule ruleM;
    public static final ValidationRule messageExtensionRule;
    public static final ValidationRule ruleO;
    public static final ValidationRule ruleP;
    public static final ValidationRule ruleQ;
    public static final ValidationRule ruleR;
    public static final ValidationRule messageVersionRule;
    public static final ValidationRule ruleT;
    public static final ValidationRule ruleU;
    public static final ValidationRule ruleV;
    public static final ValidationRule ruleW;
    public static final ValidationRule ruleX;
    public static final ValidationRule ruleY;
    public static final ValidationRule ruleZ;
    public static final ValidationRule ruleAA;
    public static final ValidationRule ruleAB;
    public static final ValidationRule ruleAC;
    public static final ValidationRule ruleAD;
    public static final ValidationRule ruleAE;
    public static final ValidationRule ruleAF;
    public static final ValidationRule ruleAG;
    public static final ValidationRule ruleAH;
    public static final ValidationRule ruleAI;

    static {
        ruleG = new ValidationRule();
        ruleH = new ValidationRule();
        ruleI = new ValidationRule();
        ruleJ = new ValidationRule();
        ruleK = new ValidationRule();
        transactionIdRule = new ValidationRule();
        ruleM = new ValidationRule();
        messageExtensionRule = new ValidationRule();
        ruleO = new ValidationRule();
        ruleP = new ValidationRule();
        ruleQ = new ValidationRule();
        ruleR = new ValidationRule();
        messageVersionRule = new ValidationRule();
        ruleT = new ValidationRule();
        ruleU = new ValidationRule();
        ruleV = new ValidationRule();
        ruleW = new ValidationRule();
        ruleX = new ValidationRule();
        ruleY = new ValidationRule();
        ruleZ = new ValidationRule();
        ruleAA = new ValidationRule();
        ruleAB = new ValidationRule();
        ruleAC = new ValidationRule();
        ruleAD = new ValidationRule();
        ruleAE = new ValidationRule();
        ruleAF = new ValidationRule();
        ruleAG = new ValidationRule();
        ruleAH = new ValidationRule();
        ruleAI = new ValidationRule();
    }
}
