/*
 * Binds a target, a string argument and an integer kind, and when run, passes the argument to one
 * of three target methods chosen by kind.
 */
package unnamed;

public final class ActionTask implements Task{
    public final int kind;
    public final com.airbnb.lottie.b target;
    public final String argument;

    @Override // unnamed.Task
    public final void run() {
        int kind = this.kind;
        String argument = this.argument;
        com.airbnb.lottie.b target = this.target;
        // kind selects which String setter of the target receives the argument
        switch (kind) {
            case 0:
                target.o(argument);
                return;
            case 1:
                target.s(argument);
                return;
            // Any kind other than 0 or 1, negative values included, falls through to q.
            default:
                target.q(argument);
                return;
        }
    }

    public ActionTask(com.airbnb.lottie.b target, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
