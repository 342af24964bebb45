/*
 * Constructor accepts a login flag, but no state is kept from it.
 */
package app.event;

public class FlagConfig {

    public FlagConfig(boolean isNeedLogin) {
    }
}
