/*
 * Injects four fields of a CloseIncidentFragment as a Dagger MembersInjector: the presenter, photo
 * picker, video picker and audio recorder. The constructor or create keeps one provider per field;
 * injectMembers takes one value from each and passes it to the matching static inject method,
 * which assigns the fragment field directly.
 */
package com.fendetix.retailapp.presentation.status.pages.status.incidentClosing;

import com.fendetix.retailapp.utils.audioRecorder.AudioRecorder;
import com.fendetix.retailapp.utils.filePicker.PhotoPicker;
import com.fendetix.retailapp.utils.filePicker.VideoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CloseIncidentFragment_MembersInjector implements MembersInjector<CloseIncidentFragment> {
  private final Provider<CloseIncidentPresenter> presenterProvider;

  private final Provider<PhotoPicker> photoPickerProvider;

  private final Provider<VideoPicker> videoPickerProvider;

  private final Provider<AudioRecorder> audioRecorderProvider;

  public CloseIncidentFragment_MembersInjector(Provider<CloseIncidentPresenter> presenterProvider,
      Provider<PhotoPicker> photoPickerProvider, Provider<VideoPicker> videoPickerProvider,
      Provider<AudioRecorder> audioRecorderProvider) {
    this.presenterProvider = presenterProvider;
    this.photoPickerProvider = photoPickerProvider;
    this.videoPickerProvider = videoPickerProvider;
    this.audioRecorderProvider = audioRecorderProvider;
  }

  public static MembersInjector<CloseIncidentFragment> create(
      Provider<CloseIncidentPresenter> presenterProvider,
      Provider<PhotoPicker> photoPickerProvider, Provider<VideoPicker> videoPickerProvider,
      Provider<AudioRecorder> audioRecorderProvider) {
    return new CloseIncidentFragment_MembersInjector(presenterProvider, photoPickerProvider, videoPickerProvider, audioRecorderProvider);
  }

  @Override
  public void injectMembers(CloseIncidentFragment instance) {
    // Providers are asked in a fixed order, presenter first and audio recorder last; if one
    // throws, the fields before it stay assigned and the later ones stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectVideoPicker(instance, videoPickerProvider.get());
    injectAudioRecorder(instance, audioRecorderProvider.get());
  }

  /**
   * Writing the field directly means it must be visible from this package; each static setter can
   * also be called alone to set one field without a provider.
   */
  public static void injectPresenter(CloseIncidentFragment instance,
      CloseIncidentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPhotoPicker(CloseIncidentFragment instance, PhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectVideoPicker(CloseIncidentFragment instance, VideoPicker videoPicker) {
    instance.videoPicker = videoPicker;
  }

  public static void injectAudioRecorder(CloseIncidentFragment instance,
      AudioRecorder audioRecorder) {
    // Nothing checks for null here, so a null recorder from the provider is stored as it is.
    instance.audioRecorder = audioRecorder;
  }
}
