// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): the headless fragment that makes the
// platform's permission request and receives its answer.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class RxPermissionsFragment extends Fragment {

    private final SparseArray<PublishSubject<Boolean>> answers = new SparseArray<>();
    private final List<Runnable> pending = new ArrayList<>();
    private int nextRequestCode = 1;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    void request(String[] permissions, PublishSubject<Boolean> answer) {
        int requestCode = nextRequestCode++;
        answers.put(requestCode, answer);
        if (isAdded()) {
            requestPermissions(permissions, requestCode);
        } else {
            pending.add(() -> requestPermissions(permissions, requestCode));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        for (Runnable request : pending) {
            request.run();
        }
        pending.clear();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PublishSubject<Boolean> answer = answers.get(requestCode);
        if (answer == null) {
            return;
        }
        answers.remove(requestCode);
        boolean granted = grantResults.length == permissions.length;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        answer.onNext(granted);
        answer.onComplete();
    }
}
