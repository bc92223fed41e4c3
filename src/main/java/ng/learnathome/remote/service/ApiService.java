/*
 * Declares the site's HTTP endpoints for Retrofit: one token request and five form-encoded POSTs
 * to the REST server, told apart by the wsfunction field. Every method returns
 * LiveData<Resource<...>>. LiveDataCallAdapterFactory turns each one into a call that starts when
 * first observed and whose errors carry the site's message. Repositories pass the function name
 * and FORMAT on every call.
 */
package ng.learnathome.remote.service;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Map;

import ng.learnathome.model.Category;
import ng.learnathome.model.Course;
import ng.learnathome.model.Section;
import ng.learnathome.model.Token;
import ng.learnathome.model.User;
import ng.learnathome.remote.Resource;
import ng.learnathome.remote.response.RegisterResponse;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The lessons site's web service. RequestInterceptor adds the stored wstoken to every call.
 */
public interface ApiService {

    /**
     * Service name sent with the login credentials to obtain a token.
     */
    String SERVICE = "moodle_mobile_app";
    /**
     * Asks the REST server for a JSON answer, which the call adapter's converter parses.
     */
    String FORMAT = "json";

    @POST("login/token.php")
    @FormUrlEncoded
    LiveData<Resource<Token>> login(@Field("username") String username, @Field("password") String password,
                                    @Field("service") String service);

    @POST("webservice/rest/server.php")
    @FormUrlEncoded
    LiveData<Resource<User>> siteInfo(@Field("wsfunction") String wsfunction,
                                      @Field("moodlewsrestformat") String format);

    /**
     * Entries from the map are added as extra form fields, so their keys must already be in the
     * indexed form that UserRepository builds.
     */
    @POST("webservice/rest/server.php")
    @FormUrlEncoded
    LiveData<Resource<RegisterResponse>> register(@Field("wsfunction") String wsfunction,
                                                  @Field("moodlewsrestformat") String format,
                                                  @Field("username") String username,
                                                  @Field("password") String password,
                                                  @Field("firstname") String firstName,
                                                  @Field("lastname") String lastName,
                                                  @Field("email") String email,
                                                  @FieldMap Map<String, String> customProfileFields);

    @POST("webservice/rest/server.php")
    @FormUrlEncoded
    LiveData<Resource<List<Category>>> categories(@Field("wsfunction") String wsfunction,
                                                  @Field("moodlewsrestformat") String format);

    /**
     * field and value select the filter; CourseRepository sends category and the category id as a
     * string.
     */
    @POST("webservice/rest/server.php")
    @FormUrlEncoded
    LiveData<Resource<CourseResponse>> courses(@Field("wsfunction") String wsfunction,
                                               @Field("moodlewsrestformat") String format,
                                               @Field("field") String field, @Field("value") String value);

    /**
     * Answers with the course's sections, each holding its modules and their contents, which
     * SectionRepository splits into three tables.
     */
    @POST("webservice/rest/server.php")
    @FormUrlEncoded
    LiveData<Resource<List<Section>>> sections(@Field("wsfunction") String wsfunction,
                                               @Field("moodlewsrestformat") String format,
                                               @Field("courseid") int courseId);

    /**
     * Answer of core_course_get_courses_by_field. courses is null and message set when the site
     * answered with its error object.
     */
    class CourseResponse {
        /**
         * Null when the body had no courses key. CourseRepository treats that as failure even when
         * the Resource says SUCCESS.
         */
        public List<Course> courses;
        public String message;
    }
}
