/*
 * Function object that, when invoked, calls update on its receiver as a Controller and returns
 * Unit. Both switch branches do the same thing, so variant does not change the result.
 */
package unnamed;

import kotlin.Unit;

public final class ControllerCallback extends ActionBase implements ZeroArgFunction {
    public final int variant;

    public ControllerCallback(int id, Object object, Class clazz, String name, String methodName, int accessFlags, int arrayRank, int variant) {
        super(id, object, clazz, name, methodName, accessFlags, arrayRank);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Controller) this.receiver).update();
                return Unit.INSTANCE;
            default:
                ((Controller) this.receiver).update();
                return Unit.INSTANCE;
        }
    }
}
