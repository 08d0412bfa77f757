package app.files;

import core.UnitValue;

import functions.SingleArgFunction;

import runtime.LambdaBase;

public final class FileItemCallback extends LambdaBase implements SingleArgFunction {
    public static final FileItemCallback INSTANCE = new FileItemCallback();

    public FileItemCallback() {
        super(1);
    }

    @Override // functions.SingleArgFunction
    public final Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}
