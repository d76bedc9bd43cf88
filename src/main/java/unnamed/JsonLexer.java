/*
 * Wraps a fastjson JSONLexer and forwards every call to it, turning a ParserFeature into
 * fastjson's feature where one is needed. The wrapped lexer stays public for direct use.
 */
package unnamed;

import com.alibaba.fastjson.parser.JSONLexer;

/** The token reader of a {@link ParserContext}: fastjson's JSONLexer. */
public class JsonLexer {
    public final JSONLexer lexer;

    public JsonLexer(JSONLexer lexer) {
        this.lexer = lexer;
    }

    public int token() {
        return lexer.token();
    }

    public void nextToken() {
        lexer.nextToken();
    }

    public void nextToken(int expect) {
        lexer.nextToken(expect);
    }

    public byte[] bytesValue() {
        return lexer.bytesValue();
    }

    /** Reads the next token, the quicker when it is {@code expect}. */
    public void nextTokenExpecting(int expect) {
        lexer.nextToken(expect);
    }

    /** Reads past a colon and the token after it, the quicker when it is {@code expect}. */
    public void nextTokenAfterColon(int expect) {
        // Uses nextTokenWithColon, so the colon between a key and its value is skipped in the same
        // step.
        lexer.nextTokenWithColon(expect);
    }

    public long longValue() {
        return lexer.longValue();
    }

    public String stringVal() {
        return lexer.stringVal();
    }

    public boolean isEnabled(ParserFeature feature) {
        // The ParserFeature maps to its fastjson feature through feature(), and the lexer's own
        // feature bits give the answer.
        return lexer.isEnabled(feature.feature());
    }

    public int getFeatures() {
        return lexer.getFeatures();
    }

    public String info() {
        return lexer.info();
    }
}
