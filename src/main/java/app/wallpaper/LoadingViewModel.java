package app.wallpaper;

import androidx.lifecycle.C_2;
import androidx.lifecycle.ViewModel;

public final class LoadingViewModel extends ViewModel {
   public final C_2 mutableData = new C_2();
   public final C_2 data;

   public LoadingViewModel() {
      // data and mutableData are the same object, so a value set on one is seen through the other.
      this.data = this.mutableData;
   }
}
