// Stand-in for the app's backend API: the routes of com.landevo.network.InternalApi, answered from
// and applied to the in-memory store of BackendServer.
package backend;

import static backend.BackendServer.asMap;
import static backend.BackendServer.error;
import static backend.BackendServer.legacyError;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.same;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import okhttp3.HttpUrl;

final class BackendRoutes {

    /** Keys the store keeps for itself and never sends to the app. */
    private static final Set<String> PRIVATE = Set.of("password", "verification_code", "owner_id", "worker_id",
            "job_request_id", "pin", "worker_onboarding_flows", "referred_by", "push_registration",
            "tracking", "location_updates", "rating_comments", "rating_tags");
    private static final List<String> OPEN_STATES = List.of("posted", "unfilled", "unassigned");
    private static final List<String> COUNTED_STATES = List.of("paused", "in_progress", "filled", "completed",
            "approved", "withdrawn", "cancelled", "no_show", "pending", "rejected");

    interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, String[] segments, boolean needsUser, Handler handler) {
    }

    /** One request: its query, JSON body, path variables and the user its auth token names. */
    static final class Call {
        final HttpUrl url;
        final Map<String, Object> body;
        final Map<String, Object> user;
        final Map<String, String> path = new HashMap<>();

        Call(HttpUrl url, Map<String, Object> body, Map<String, Object> user) {
            this.url = url;
            this.body = body;
            this.user = user;
        }

        String q(String name) {
            return url.queryParameter(name);
        }

        long id(String name) {
            return num(path.get(name)).longValue();
        }
    }

    private final BackendServer s;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Object[]> pageCursors = new HashMap<>();
    private final Random random = new Random();

    BackendRoutes(BackendServer server) {
        this.s = server;
        // sign in, sign up, current user
        add("POST", "api/sessions", false, this::login);
        add("POST", "api/passwords/new", false, this::resetPassword);
        add("GET", "api/users/me", true, c -> obj("user", userJson(c.user)));
        add("GET", "api/users/{user_id}/extended", true, this::extendedUser);
        add("POST", "api/users/validate", false, this::validate);
        add("POST", "api/users", false, this::createUser);
        add("PUT", "api/users", true, this::updateUser);
        add("PUT", "api/users/generate_verification_code", true, this::generateCode);
        add("GET", "api/users/verify_phone", true, c -> sendCode(c.user));
        add("PUT", "api/users/verify_phone_number", true, this::verifyPhone);
        add("POST", "api/agreements", true, this::agreement);
        add("GET", "api/referral/verification", true, this::referralVerification);
        add("POST", "api/referral/add_invite", true, this::addInvite);
        add("POST", "api/referral/upload_contacts", true, this::uploadContacts);
        add("GET", "api/referral/contact_upload_status", true, c -> obj("status",
                s.find("contact_uploads", "owner_id", c.user.get("id")) != null ? "completed" : "failed"));
        add("GET", "api/referral/all_phone_numbers", true, this::allPhoneNumbers);
        add("GET", "api/referral/invited_friends", true, c -> obj("result", invitedFriends(c.user)));
        add("GET", "api/referral/invited_friends/stats", true, this::invitedFriendsStats);
        add("GET", "api/referral/wonoloer_details", true, this::wonoloerDetails);
        add("POST", "api/referral/remind_first_job", true, this::remindFirstJob);
        // my jobs: suggested and customer job requests (before api/job_requests/{job_id}, which would take them)
        add("GET", "api/job_requests/suggested", true, c -> openJobRequests(c.user, null));
        add("GET", "api/job_requests/for_customer/{customer_id}", true, c -> openJobRequests(c.user, c.path.get("customer_id")));
        // jobs
        add("GET", "api/job_requests/near_with_details", false, this::nearby);
        add("GET", "api/job_requests/{job_id}", false, this::jobRequest);
        add("POST", "api/multi_day_job_requests/{job_id}/apply", true,
                c -> obj("job", jobJson(apply(c.user, jobRequestOrFail(c.id("job_id"))))));
        add("GET", "api/jobs/summary", true, c -> userJobs(c.user, null, null, null, null));
        add("GET", "api/jobs", true, c -> userJobs(c.user, c.q("state"), c.q("order"), c.q("offset"), c.q("limit")));
        add("POST", "api/jobs/validate_acceptance", true, c -> obj("worker_onboarding_flows",
                jobRequestOrFail(num(c.body.get("job_request_id")).longValue()).getOrDefault("worker_onboarding_flows", List.of())));
        add("GET", "api/jobs/{job_id}", true, c -> obj("job", jobJson(ownJob(c))));
        add("GET", "api/jobs/{job_id}/available_rating_tags", true, c -> {
            ownJob(c);
            return s.data.get("rating_tags");
        });
        add("POST", "api/jobs/{job_id}/ratings", true, this::rate);
        add("GET", "api/jobs/{job_id}/messages", true, this::messages);
        add("POST", "api/jobs/{job_id}/messages", true, this::sendMessage);
        add("POST", "api/jobs/{job_id}/update_location", true, c -> {
            listIn(ownJob(c), "location_updates").add(stripAuth(c.body));
            return obj();
        });
        add("POST", "api/jobs/{job_id}/{action}", true, this::jobAction);
        // pay
        add("GET", "api/payments", true, this::payments);
        add("GET", "api/payments/{id}", true, c -> obj("payment", copy(owned("payments", c))));
        add("GET", "api/payment_destinations", true, c -> obj("payment_destinations", copies(ownedAll("payment_destinations", c))));
        add("GET", "api/payment_destinations/{id}", true, c -> obj("payment_destination", copy(owned("payment_destinations", c))));
        // quiz
        add("GET", "api/quiz", true, c -> obj("quiz", s.data.get("quiz")));
        add("POST", "api/quiz_response", true, this::quizResponse);
        // device registration and location tracking
        add("POST", "api/push_notifications", true, c -> put(c.user, "push_registration", stripAuth(c.body)));
        add("DELETE", "api/push_notifications", true, c -> put(c.user, "push_registration", null));
        add("POST", "api/tracking", true, c -> put(c.user, "tracking", stripAuth(c.body), "wonolo_mode", true));
        add("PUT", "api/tracking", true, c -> put(c.user, "tracking", stripAuth(c.body)));
        add("DELETE", "api/tracking", true, c -> put(c.user, "wonolo_mode", false));
        // the older callback client (com.landevo.api.APIClient)
        add("GET", "api/client_config", false, c -> s.data.getOrDefault("client_config", obj()));
        add("GET", "api/smart_cards", true, c -> obj("cards_collection", s.data.getOrDefault("smart_cards", List.of())));
        add("GET", "api/markets", false, c -> obj("active_markets_list", s.data.getOrDefault("markets", List.of())));
        add("POST", "api/push_notifications/test", true, c -> obj());
        add("GET", "api/multi_day_job_requests/{job_id}", false, this::multiDayJobRequest);
        add("POST", "api/background_checks", true, this::backgroundCheck);
        add("POST", "api/users/documents", true, c -> {
            s.table("documents").add(obj("owner_id", c.user.get("id"), "document_type", c.body.get("document_type")));
            return obj();
        });
        add("PUT", "api/users/avatar", true, c -> {
            String url = "https://example.com/avatars/" + c.user.get("id") + "-" + BackendServer.newToken() + ".jpg";
            put(c.user, "avatar_url", url, "avatar_thumb_url", url, "avatar_medium_url", url, "avatar_large_url", url);
            return obj("user", userJson(c.user));
        });
        add("PUT", "api/payment_destinations/{id}/document", true, c -> obj("payment_destination",
                copy(put2(owned("payment_destinations", c), "need_verification_document", false, "status", "pending"))));
        add("POST", "api/worker_onboarding_flows/{flow_id}/results", true, this::flowResult);
        add("GET", "api/adjusted_transactions", true, c -> {
            List<Map<String, Object>> rows = ownedAll("adjusted_transactions", c);
            double balance = rows.stream().mapToDouble(t -> num(t.get("amount")).doubleValue()).sum();
            return obj("transactions", copies(rows), "metadata",
                    obj("current_balance", String.format(Locale.US, "%.2f", balance), "total", rows.size()));
        });
        add("GET", "api/adjusted_transactions/{id}", true, c -> copy(owned("adjusted_transactions", c)));
        add("POST", "api/payment_destinations", true, c -> savePaymentDestination(c, null));
        add("PUT", "api/payment_destinations/{id}", true, c -> savePaymentDestination(c, owned("payment_destinations", c)));
        // account: the user's tax forms
        add("GET", "api/tax_forms", true, c -> obj("tax_forms", copies(ownedAll("tax_forms", c))));
    }

    private void add(String method, String pattern, boolean needsUser, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), needsUser, handler));
    }

    Object dispatch(String method, HttpUrl url, Map<String, Object> body, Map<String, Object> user) {
        List<String> segments = new ArrayList<>(url.pathSegments());
        segments.removeIf(String::isEmpty);
        for (Route route : routes) {
            if (!route.method.equals(method) || route.segments.length != segments.size()) continue;
            Call call = new Call(url, body, user);
            boolean match = true;
            for (int i = 0; i < segments.size() && match; i++) {
                String part = route.segments[i];
                if (part.startsWith("{")) call.path.put(part.substring(1, part.length() - 1), segments.get(i));
                else match = part.equals(segments.get(i));
            }
            if (!match) continue;
            if (route.needsUser && user == null) {
                throw error(403, "invalid token - access denied", "Invalid token - access denied");
            }
            return route.handler.handle(call);
        }
        throw error(404, "not_found", "No route for " + method + " /" + String.join("/", segments));
    }

    // ---- users ----

    private Object login(Call c) {
        Map<String, Object> credentials = asMap(c.body.get("user"));
        Map<String, Object> user = s.userByEmail((String) credentials.get("email"));
        if (user == null || !same(user.get("password"), credentials.get("password"))) {
            throw error(401, "invalid_credentials", "Invalid email or password.");
        }
        if (user.get("token") == null) user.put("token", BackendServer.newToken());
        return obj("user", userJson(user));
    }

    private Object resetPassword(Call c) {
        String email = (String) c.body.get("email");
        if (s.userByEmail(email) == null) {
            throw error(404, "not_found", "We couldn't find an account with that email.");
        }
        s.table("password_resets").add(obj("email", email, "requested_at", BackendServer.isoIn(0)));
        return obj("email", email);
    }

    private Object extendedUser(Call c) {
        if (!same(c.user.get("id"), c.id("user_id"))) throw error(404, "not_found", "User not found.");
        return obj("user", userJson(c.user));
    }

    private Object validate(Call c) {
        if (c.body.containsKey("ssn")) {
            String digits = String.valueOf(c.body.get("ssn")).replaceAll("\\D", "");
            // An SSN already given in another worker's background check is blocked.
            boolean taken = s.table("background_checks").stream()
                    .anyMatch(b -> digits.equals(b.get("ssn")) && (c.user == null || !same(b.get("owner_id"), c.user.get("id"))));
            if (taken) return obj("ssn", obj("success", false, "blocked", true, "message", "This social security number is already in use."));
            boolean ok = digits.length() == 9;
            return obj("ssn", ok ? obj("success", true, "blocked", false)
                    : obj("success", false, "blocked", false, "message", "Social security number is invalid."));
        }
        if (c.body.containsKey("referral_code")) {
            String code = (String) c.body.get("referral_code");
            boolean ok = s.table("users").stream().anyMatch(u -> code != null && code.equalsIgnoreCase((String) u.get("referral_code")));
            return obj("referral_code", obj("success", ok, "message", ok ? "Referral code applied." : "Invalid referral code."));
        }
        String email = (String) c.body.get("email");
        Map<String, Object> owner = s.userByEmail(email);
        boolean wellFormed = email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
        boolean ok = wellFormed && (owner == null || owner == c.user);
        // The sign-up's email step sends the address only here: an available one becomes the caller's.
        if (ok && c.user != null) c.user.put("email", email);
        return obj("email", obj("success", ok, "message",
                ok ? "Email is available." : wellFormed ? "Email has already been taken." : "Email is invalid."));
    }

    private Object createUser(Call c) {
        Map<String, Object> fields = asMap(c.body.get("user"));
        boolean anonymous = "anon".equals(fields.get("email"));
        if (!anonymous) checkEmailFree((String) fields.get("email"), null);
        Map<String, Object> user = obj("id", s.nextId("users"), "token", BackendServer.newToken(), "type", "worker",
                "onboarding_state", anonymous ? "not_started" : "started", "wonolo_mode", false,
                "user_companies", new ArrayList<>(), "can_accept_jobs", false, "passed_quiz", false,
                "remaining_signup_steps", new ArrayList<>((List<?>) s.data.getOrDefault("signup_steps", List.of())));
        user.put("referral_code", "REF" + user.get("id"));
        if (!anonymous) copyFields(fields, user);
        s.table("users").add(user);
        return obj("user", userJson(user));
    }

    private Object updateUser(Call c) {
        Map<String, Object> fields = asMap(c.body.get("user"));
        if (fields.get("email") != null) checkEmailFree((String) fields.get("email"), c.user);
        copyFields(fields, c.user);
        if ("not_started".equals(c.user.get("onboarding_state"))) c.user.put("onboarding_state", "started");
        return obj("user", userJson(c.user));
    }

    private void checkEmailFree(String email, Map<String, Object> self) {
        Map<String, Object> owner = s.userByEmail(email);
        if (owner != null && owner != self) throw legacyError(422, "email", "Email has already been taken.");
    }

    private static void copyFields(Map<String, Object> from, Map<String, Object> to) {
        from.forEach((key, value) -> {
            if (value != null) to.put(key, value);
        });
    }

    private Object generateCode(Call c) {
        Map<String, Object> fields = asMap(c.body.get("user"));
        setPhone(c.user, (String) fields.get("phone"));
        if (fields.get("promotional_text_messages") != null) c.user.put("promotional_text_messages", fields.get("promotional_text_messages"));
        return sendCode(c.user);
    }

    private void setPhone(Map<String, Object> user, String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.length() < 10) throw legacyError(422, "phone", "Phone number is invalid.");
        if (!digits.equals(String.valueOf(user.get("phone")))) user.remove("phone_verified_at");
        user.put("phone", digits);
    }

    /** "Sends" a new code by SMS: it is kept on the user for BackendServer.verificationCodeFor. */
    private Object sendCode(Map<String, Object> user) {
        if (user.get("phone") == null) throw legacyError(422, "phone", "Phone number is missing.");
        user.put("verification_code", String.format(Locale.US, "%04d", random.nextInt(10000)));
        return obj();
    }

    private Object verifyPhone(Call c) {
        Object code = asMap(c.body.get("user")).get("verification_code");
        if (code == null || !code.equals(c.user.get("verification_code"))) {
            throw legacyError(422, "phone", "Verification code is invalid.");
        }
        c.user.remove("verification_code");
        c.user.put("phone_verified_at", BackendServer.nonIsoNow());
        return obj();
    }

    private Object agreement(Call c) {
        c.user.put("agreement_accepted_at", BackendServer.isoIn(0));
        Map<String, Object> agreement = asMap(c.body.get("agreement"));
        if (agreement.get("phone") != null) setPhone(c.user, (String) agreement.get("phone"));
        if ("true".equals(String.valueOf(agreement.get("generate_verification_code")))) sendCode(c.user);
        return obj("user", userJson(c.user));
    }

    private Object referralVerification(Call c) {
        String phone = c.q("phone_number") != null ? c.q("phone_number") : (String) c.user.get("phone");
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        boolean referred = !digits.isEmpty() && s.find("invites", "phone_number", digits) != null;
        return obj("referred", referred);
    }

    private Object addInvite(Call c) {
        String phone = String.valueOf(c.body.get("invite_phone_number")).replaceAll("\\D", "");
        s.table("invites").add(obj("owner_id", c.user.get("id"), "phone_number", phone));
        return obj();
    }

    // ---- referrals ----

    /** Keeps the uploaded address book: one row per phone number of each contact. */
    private Object uploadContacts(Call c) {
        s.table("contact_uploads").removeIf(row -> same(row.get("owner_id"), c.user.get("id")));
        s.table("contact_uploads").add(obj("owner_id", c.user.get("id")));
        s.table("contacts").removeIf(row -> same(row.get("owner_id"), c.user.get("id")));
        for (Object contact : (List<?>) c.body.getOrDefault("contacts", List.of())) {
            for (Object phone : (List<?>) asMap(contact).getOrDefault("phone_numbers", List.of())) {
                Map<String, Object> number = asMap(phone);
                s.table("contacts").add(obj("owner_id", c.user.get("id"), "phone_number", number.get("number"),
                        "phone_type", number.get("type")));
            }
        }
        return obj();
    }

    /** The uploaded numbers with what the store knows of each, paged by limit and next_page. */
    private Object allPhoneNumbers(Call c) {
        List<Map<String, Object>> rows = s.findAll("contacts", "owner_id", c.user.get("id"));
        int from = c.q("next_page") == null ? 0 : num(c.q("next_page")).intValue();
        int to = Math.min(rows.size(), from + (c.q("limit") == null ? rows.size() : num(c.q("limit")).intValue()));
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> row : rows.subList(Math.min(from, to), to)) {
            String phone = (String) row.get("phone_number");
            Map<String, Object> friend = s.find("users", "phone", phoneKey(phone));
            String status = friendStatus(friend, invitedBy(c.user, phone));
            long wonoloing = s.table("contacts").stream().filter(other -> !same(other.get("owner_id"), c.user.get("id"))
                    && same(phoneKey((String) other.get("phone_number")), phoneKey(phone))
                    && "wonoloing".equals(friendStatus(s.find("users", "id", other.get("owner_id")), false))).count();
            page.add(obj("phone_number", phone, "phone_type", row.get("phone_type"), "status", status,
                    "invited_by_me", invitedBy(c.user, phone), "number_of_contact_wonoloing", wonoloing,
                    "avatar_url", friend == null ? null : friend.get("avatar_url")));
        }
        return obj("result", page, "meta", obj("next_page", to < rows.size() ? String.valueOf(to) : null));
    }

    /** People the user invited by phone and people who signed up with the user's referral code. */
    private List<Object> invitedFriends(Map<String, Object> user) {
        Map<String, Map<String, Object>> byPhone = new LinkedHashMap<>();
        for (Map<String, Object> invite : s.findAll("invites", "owner_id", user.get("id"))) {
            String phone = phoneKey((String) invite.get("phone_number"));
            byPhone.put(phone, friendJson(s.find("users", "phone", phone), phone, "phone"));
        }
        for (Map<String, Object> other : s.table("users")) {
            Object by = other.get("referred_by");
            if (by != null && (same(by, user.get("id")) || String.valueOf(by).equalsIgnoreCase(String.valueOf(user.get("referral_code"))))) {
                String phone = other.get("phone") == null ? "user-" + other.get("id") : (String) other.get("phone");
                byPhone.put(phone, friendJson(other, (String) other.get("phone"), "code"));
            }
        }
        return new ArrayList<>(byPhone.values());
    }

    private Map<String, Object> friendJson(Map<String, Object> friend, String phone, String referralType) {
        Map<String, Object> out = obj("phone_number", phone, "status", friendStatus(friend, true), "invited_by_me", true,
                "referral_type", referralType);
        if (friend != null) {
            Map<String, Object> reminder = s.find("reminders", "user_id", friend.get("id"));
            out.putAll(obj("user_id", friend.get("id"), "first_name", friend.get("first_name"), "last_name", friend.get("last_name"),
                    "avatar_url", friend.get("avatar_url"), "first_job_date", firstJobStart(friend),
                    "last_remind_at", reminder == null ? null : reminder.get("at")));
        }
        return out;
    }

    private Object invitedFriendsStats(Call c) {
        Map<String, Long> counts = new HashMap<>();
        invitedFriends(c.user).forEach(f -> counts.merge((String) asMap(f).get("status"), 1L, Long::sum));
        Object bonus = c.user.get("referral_bonus_up_to");
        long wonoloing = counts.getOrDefault("wonoloing", 0L);
        return obj("referral_bonus_up_to", bonus, "earned_referral_bonus", bonus == null ? 0 : wonoloing * num(bonus).doubleValue(),
                "pending_sign_up", counts.getOrDefault("pending_signup", 0L),
                "pending_first_job", counts.getOrDefault("pending_first_job", 0L), "wonoloing", wonoloing,
                "referral_bonus_header_text", bonus == null ? "Invite friends to work with you."
                        : String.format(Locale.US, "Earn up to $%.0f for every friend who works their first job.", num(bonus).doubleValue()));
    }

    /** A friend's profile, for the user's own invited or referred friends only. */
    private Object wonoloerDetails(Call c) {
        Map<String, Object> friend = ownFriend(c.user, c.q("user_id"));
        String firstJob = firstJobStart(friend);
        boolean earned = firstJob != null && c.user.get("referral_bonus_up_to") != null;
        return obj("first_name", friend.get("first_name"), "last_name", friend.get("last_name"),
                "referral_bonus", earned ? c.user.get("referral_bonus_up_to") : null,
                "bonus_earned_date", earned ? firstJob.substring(0, 10) : null,
                "first_job_date", firstJob == null ? null : firstJob.substring(0, 10), "avatar_url", friend.get("avatar_url"));
    }

    private Object remindFirstJob(Call c) {
        Map<String, Object> friend = ownFriend(c.user, String.valueOf(c.body.get("remind_user_id")));
        if (!"pending_first_job".equals(friendStatus(friend, true))) {
            throw error(422, "invalid_state", "Only friends who have not worked their first job can be reminded.");
        }
        s.table("reminders").removeIf(row -> same(row.get("user_id"), friend.get("id")));
        s.table("reminders").add(obj("owner_id", c.user.get("id"), "user_id", friend.get("id"), "at", BackendServer.isoIn(0)));
        return obj();
    }

    private Map<String, Object> ownFriend(Map<String, Object> user, String userId) {
        for (Object f : invitedFriends(user)) {
            if (asMap(f).get("user_id") != null && same(asMap(f).get("user_id"), num(userId))) return s.find("users", "id", asMap(f).get("user_id"));
        }
        throw error(404, "not_found", "Friend not found.");
    }

    /** non_user, pending_signup (invited or not yet onboarded), pending_first_job or wonoloing. */
    private String friendStatus(Map<String, Object> friend, boolean invited) {
        if (friend == null) return invited ? "pending_signup" : "non_user";
        if (firstJobStart(friend) != null) return "wonoloing";
        return "complete".equals(friend.get("onboarding_state")) ? "pending_first_job" : "pending_signup";
    }

    /** Start of the friend's earliest finished job, or null before the first one. */
    private String firstJobStart(Map<String, Object> friend) {
        return s.findAll("jobs", "worker_id", friend.get("id")).stream()
                .filter(job -> List.of("completed", "approved").contains(job.get("state")))
                .map(job -> String.valueOf(s.find("job_requests", "id", job.get("job_request_id")).get("start_time_utc_iso")))
                .min(String::compareTo).orElse(null);
    }

    private boolean invitedBy(Map<String, Object> user, String phone) {
        return s.findAll("invites", "owner_id", user.get("id")).stream()
                .anyMatch(invite -> phoneKey((String) invite.get("phone_number")).equals(phoneKey(phone)));
    }

    /** The number as the store keeps it: digits only, without a leading US country code. */
    private static String phoneKey(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        return digits.length() == 11 && digits.startsWith("1") ? digits.substring(1) : digits;
    }

    /** The user as UserModel reads it, with job counts from the store. */
    private Map<String, Object> userJson(Map<String, Object> user) {
        Map<String, Object> out = copy(user);
        Map<String, Long> counts = stateCounts(user);
        out.put("num_jobs_active", counts.get("filled") + counts.get("in_progress") + counts.get("paused") + counts.get("pending"));
        out.put("num_jobs_approved", counts.get("approved"));
        out.put("num_jobs_withdrawn", counts.get("withdrawn"));
        out.put("num_jobs_completed", counts.get("completed"));
        out.put("num_jobs", counts.get("total"));
        out.put("loginState", user.get("email") == null ? "1" : "complete".equals(user.get("onboarding_state")) ? "3" : "2");
        out.putIfAbsent("current_breach_points", 0L); // the app reads it as always present (SegmentAnalytics.identify)
        // sign-in part: a user with a zip is eligible when the zip lies in a served market, taken
        // here as an area (first three digits) that has open jobs
        String zip = (String) user.get("zip");
        if (zip != null && zip.length() >= 3) out.putIfAbsent("isEligible", s.table("job_requests").stream().anyMatch(jr ->
                OPEN_STATES.contains(jr.get("state")) && String.valueOf(jr.get("zip")).startsWith(zip.substring(0, 3))));
        return out;
    }

    private Map<String, Long> stateCounts(Map<String, Object> user) {
        Map<String, Long> counts = new LinkedHashMap<>();
        COUNTED_STATES.forEach(state -> counts.put(state, 0L));
        List<Map<String, Object>> jobs = s.findAll("jobs", "worker_id", user.get("id"));
        jobs.forEach(job -> counts.computeIfPresent((String) job.get("state"), (k, n) -> n + 1));
        counts.put("total", (long) jobs.size());
        return counts;
    }

    // ---- jobs ----

    private Map<String, Object> jobRequestOrFail(long id) {
        Map<String, Object> jr = s.find("job_requests", "id", id);
        if (jr == null) throw error(404, "not_found", "Job not found.");
        return jr;
    }

    private Map<String, Object> ownJob(Call c) {
        Map<String, Object> job = s.find("jobs", "id", c.id("job_id"));
        if (job == null || !same(job.get("worker_id"), c.user.get("id"))) throw error(404, "not_found", "Job not found.");
        return job;
    }

    private Map<String, Object> activeJobFor(Map<String, Object> user, Map<String, Object> jr) {
        for (Map<String, Object> job : s.findAll("jobs", "job_request_id", jr.get("id"))) {
            if (same(job.get("worker_id"), user.get("id")) && !"withdrawn".equals(job.get("state"))) return job;
        }
        return null;
    }

    /** A job request as JobModel reads it; accepted_job names the caller's job on it, if any. */
    private Map<String, Object> jobRequestJson(Map<String, Object> jr, Map<String, Object> user) {
        Map<String, Object> out = copy(jr);
        Map<String, Object> job = user == null ? null : activeJobFor(user, jr);
        if (job != null) out.put("accepted_job", obj("id", job.get("id"), "state", job.get("state")));
        return out;
    }

    /** A worker's job as JobModel reads it: its job request's fields, its own, and job_request. */
    private Map<String, Object> jobJson(Map<String, Object> job) {
        Map<String, Object> jr = s.find("job_requests", "id", job.get("job_request_id"));
        Map<String, Object> out = copy(jr);
        out.putAll(copy(job));
        out.put("job_request", copy(jr));
        Map<String, Object> worker = s.find("users", "id", job.get("worker_id"));
        if (worker != null) {
            Map<String, Object> workerJson = copy(worker);
            workerJson.remove("token");
            out.put("worker", workerJson);
        }
        out.put("can_withdraw", List.of("filled", "pending").contains(job.get("state")));
        return out;
    }

    private Object jobRequest(Call c) {
        Map<String, Object> jr = jobRequestOrFail(c.id("job_id"));
        return obj("job_request", jobRequestJson(jr, c.user),
                "metadata", obj("require_county_bgc", Boolean.TRUE.equals(jr.get("require_county_bgc"))));
    }

    /** A multi-day job request: its first day as a job request and its days ("repeats", else the one day). */
    private Object multiDayJobRequest(Call c) {
        Map<String, Object> jr = jobRequestOrFail(c.id("job_id"));
        Map<String, Object> day = new LinkedHashMap<>();
        for (String key : List.of("id", "wage", "duration", "number_breaks", "break_duration", "estimated_oai_fee", "is_hourly_pay",
                "hourly_pay_rate", "total_estimated_pay", "flat_rate_bonus", "flat_pay_rate", "start_time_utc_iso", "end_time_utc_iso")) {
            if (jr.get(key) != null) day.put(key, jr.get(key));
        }
        return obj("same_workers", Boolean.TRUE.equals(jr.get("same_workers")),
                "first_job_request", jobRequest(c), "repeats", jr.getOrDefault("repeats", List.of(day)));
    }

    private Map<String, Object> apply(Map<String, Object> user, Map<String, Object> jr) {
        if (Boolean.FALSE.equals(user.get("can_accept_jobs"))) {
            Object reason = user.get("cannot_accept_jobs_reason");
            throw error(422, "cannot_accept_jobs", reason != null ? reason.toString() : "You can't accept jobs yet.");
        }
        if (!OPEN_STATES.contains(jr.get("state"))) throw error(422, "job_not_available", "This job is no longer available.");
        if (activeJobFor(user, jr) != null) throw error(422, "already_accepted", "You have already accepted this job.");
        Map<String, Object> job = obj("id", s.nextId("jobs"), "job_request_id", jr.get("id"), "worker_id", user.get("id"),
                "state", Boolean.TRUE.equals(jr.get("use_pending_state")) ? "pending" : "filled");
        s.table("jobs").add(job);
        return job;
    }

    private Object jobAction(Call c) {
        String action = c.path.get("action");
        if (action.equals("apply")) {
            Map<String, Object> jr = s.find("job_requests", "id", c.id("job_id"));
            if (jr == null) jr = jobRequestOrFail(num(ownJob(c).get("job_request_id")).longValue());
            return obj("job", jobJson(apply(c.user, jr)));
        }
        Map<String, Object> job = ownJob(c);
        switch (action) {
            case "withdraw" -> move(job, "withdraw", "withdrawn", "filled", "pending");
            case "start" -> {
                Map<String, Object> jr = s.find("job_requests", "id", job.get("job_request_id"));
                if (Boolean.TRUE.equals(jr.get("required_pin")) && !same(jr.get("pin"), c.body.get("entered_pin"))) {
                    throw error(422, "invalid_pin", "The PIN is incorrect.");
                }
                move(job, "start", "in_progress", "filled");
                job.put("started_at", BackendServer.isoIn(0));
            }
            case "complete" -> move(job, "complete", "completed", "in_progress", "paused");
            default -> throw error(404, "not_found", "Unknown job action " + action + ".");
        }
        return obj("job", jobJson(job));
    }

    private static void move(Map<String, Object> job, String action, String to, String... from) {
        if (!List.of(from).contains(job.get("state"))) {
            throw error(422, "invalid_state", "A " + job.get("state") + " job can't " + action + ".");
        }
        job.put("state", to);
    }

    private Object userJobs(Map<String, Object> user, String states, String order, String offset, String limit) {
        List<Map<String, Object>> jobs = s.findAll("jobs", "worker_id", user.get("id"));
        if (states != null && !states.isEmpty()) {
            List<String> wanted = List.of(states.split(","));
            jobs.removeIf(job -> !wanted.contains(job.get("state")));
        }
        Comparator<Map<String, Object>> byStart = Comparator.comparing(job ->
                String.valueOf(s.find("job_requests", "id", job.get("job_request_id")).get("start_time_utc_iso")));
        jobs.sort(order != null && order.toUpperCase(Locale.US).contains("DESC") ? byStart.reversed() : byStart);
        int from = Math.min(jobs.size(), num(offset).intValue());
        int to = limit == null ? jobs.size() : Math.min(jobs.size(), from + num(limit).intValue());
        List<Object> page = new ArrayList<>();
        jobs.subList(from, to).forEach(job -> page.add(jobJson(job)));
        return obj("jobs", page, "meta", new LinkedHashMap<>(stateCounts(user)));
    }

    /** Open job requests near the search point, filtered, sorted and paged as asked. */
    private Object nearby(Call c) {
        Map<String, String> q = new HashMap<>();
        int offset = 0;
        String cursor = c.q("next_page");
        if (cursor != null) {
            Object[] saved = pageCursors.get(cursor);
            if (saved == null) throw error(422, "invalid_page", "Unknown page.");
            @SuppressWarnings("unchecked") Map<String, String> savedQuery = (Map<String, String>) saved[0];
            q.putAll(savedQuery);
            offset = (Integer) saved[1];
        } else {
            for (String name : c.url.queryParameterNames()) q.put(name, c.url.queryParameter(name));
        }
        Double lat = dbl(q.get("search_latitude"));
        Double lon = dbl(q.get("search_longitude"));
        Double radius = dbl(q.get("search_radius"));
        Double userLat = dbl(q.get("user_latitude")) != null ? dbl(q.get("user_latitude")) : lat;
        Double userLon = dbl(q.get("user_longitude")) != null ? dbl(q.get("user_longitude")) : lon;
        String category = q.get("filter[category]");
        String customer = q.get("filter[customer_id]");
        String field = q.getOrDefault("sort[field]", "distance");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> jr : s.table("job_requests")) {
            Map<String, Object> employer = asMap(jr.get("employer"));
            double jrLat = num(jr.get("latitude")).doubleValue();
            double jrLon = num(jr.get("longitude")).doubleValue();
            if (!OPEN_STATES.contains(jr.get("state"))) continue;
            if (c.user != null && activeJobFor(c.user, jr) != null) continue;
            if (category != null && !List.of(category.split(",")).contains(jr.get("category"))) continue;
            if (customer != null && !List.of(customer.split(",")).contains(String.valueOf(employer.get("customer_id")))) continue;
            if (lat != null && lon != null && radius != null && miles(lat, lon, jrLat, jrLon) > radius) continue;
            if (field.equals("hourly_pay_rate") && !Boolean.TRUE.equals(jr.get("is_hourly_pay"))) continue;
            Map<String, Object> row = obj("id", jr.get("id"), "category", jr.get("category"), "latitude", jrLat, "longitude", jrLon,
                    "total_estimated_pay", jr.get("total_estimated_pay"),
                    "flat_pay_rate", jr.get("flat_pay_rate"), "is_hourly_pay", jr.get("is_hourly_pay"),
                    "start_time_utc_iso", jr.get("start_time_utc_iso"), "end_time_utc_iso", jr.get("end_time_utc_iso"),
                    "flat_rate_bonus", jr.get("flat_rate_bonus"), "address", jr.getOrDefault("address", ""),
                    "city", jr.getOrDefault("city", ""), "multi_day", jr.get("multi_day"), "is_tryout", jr.get("is_tryout"),
                    "pin_colour", jr.get("pin_colour"),
                    "distance_in_miles", userLat == null || userLon == null ? 0.0 : miles(userLat, userLon, jrLat, jrLon),
                    "employer", obj("logo_medium_url", employer.getOrDefault("logo_medium_url", ""),
                            "business_name", employer.getOrDefault("business_name", "")));
            row.values().removeIf(value -> value == null);
            // A flat-rate job has no hourly rate: sent as null, since the app reads a left-out rate as 0.
            row.put("hourly_pay_rate", Boolean.TRUE.equals(jr.get("is_hourly_pay")) ? jr.get("hourly_pay_rate") : null);
            found.add(row);
        }
        String key = switch (field) {
            case "wage" -> "total_estimated_pay";
            case "hourly_pay_rate" -> "hourly_pay_rate";
            case "start_time" -> "start_time_utc_iso";
            default -> "distance_in_miles";
        };
        Comparator<Map<String, Object>> comparator = key.equals("start_time_utc_iso")
                ? Comparator.comparing(m -> String.valueOf(m.get(key)))
                : Comparator.comparingDouble(m -> num(m.get(key)).doubleValue());
        found.sort("desc".equals(q.get("sort[order]")) ? comparator.reversed() : comparator);
        int limit = q.get("limit") != null ? num(q.get("limit")).intValue() : 30;
        int end = Math.min(found.size(), offset + limit);
        String next = null;
        if (end < found.size()) {
            next = "page-" + (pageCursors.size() + 1);
            pageCursors.put(next, new Object[] {q, end});
        }
        Map<String, Object> answer = new BackendServer.KeepNulls();
        answer.putAll(obj("job_requests", new ArrayList<>(found.subList(Math.min(offset, end), end)),
                "meta", obj("next_page", next, "total_job_requests", found.size(), "total_job_requests_overflow", false)));
        return answer;
    }

    private static Double dbl(String value) {
        try {
            return value == null ? null : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    private Object rate(Call c) {
        Map<String, Object> job = ownJob(c);
        if (!List.of("completed", "approved").contains(job.get("state"))) {
            throw error(422, "invalid_state", "Only finished jobs can be rated.");
        }
        job.put("rating_by_worker", num(c.body.get("rating")).intValue());
        job.put("rating_comments", c.body.get("comments"));
        job.put("rating_tags", c.body.get("rating_tags_by_worker"));
        return obj();
    }

    private Object messages(Call c) {
        return obj("messages", copies(s.findAll("messages", "job_id", ownJob(c).get("id"))));
    }

    private Object sendMessage(Call c) {
        Map<String, Object> job = ownJob(c);
        Map<String, Object> message = asMap(c.body.get("message"));
        Object text = message.get("body");
        if (text == null || text.toString().isBlank()) throw legacyError(422, "base", "Message can't be blank.");
        Object receiver = message.get("receiver_id") != null ? message.get("receiver_id")
                : asMap(s.find("job_requests", "id", job.get("job_request_id")).get("employer")).get("id");
        Map<String, Object> sent = obj("id", s.nextId("messages"), "job_id", job.get("id"), "sender_id", c.user.get("id"),
                "receiver_id", receiver, "timestamp", BackendServer.isoIn(0), "body", text,
                "sender_name", c.user.get("first_name") + " " + c.user.get("last_name"),
                "sender_avatar_url", c.user.get("avatar_thumb_url"));
        s.table("messages").add(sent);
        return obj("message", copy(sent));
    }

    /** Open job requests the user has not taken, of one customer when named, as SuggestedJobModel reads them. */
    private Object openJobRequests(Map<String, Object> user, String customerId) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> jr : s.table("job_requests")) {
            if (!OPEN_STATES.contains(jr.get("state")) || activeJobFor(user, jr) != null) continue;
            if (customerId != null && !customerId.equals(String.valueOf(asMap(jr.get("employer")).get("customer_id")))) continue;
            found.add(jobRequestJson(jr, user));
        }
        return obj("job_requests", found, "meta", found.size());
    }

    // ---- pay ----

    private List<Map<String, Object>> ownedAll(String table, Call c) {
        return s.findAll(table, "owner_id", c.user.get("id"));
    }

    private Map<String, Object> owned(String table, Call c) {
        Map<String, Object> row = s.find(table, "id", c.id("id"));
        if (row == null || !same(row.get("owner_id"), c.user.get("id"))) throw error(404, "not_found", "Not found.");
        return row;
    }

    private Object payments(Call c) {
        List<Map<String, Object>> payments = ownedAll("payments", c);
        payments.sort(Comparator.comparing((Map<String, Object> p) -> String.valueOf(p.get("timestamp"))).reversed());
        double total = payments.stream().mapToDouble(p -> num(p.get("amount")).doubleValue()).sum();
        return obj("metadata", obj("total_pay", String.format(Locale.US, "%.2f", total)), "payments", copies(payments));
    }

    private Object savePaymentDestination(Call c, Map<String, Object> row) {
        Map<String, Object> in = asMap(c.body.get("payment_destination"));
        String number = String.valueOf(in.getOrDefault("card_number", in.getOrDefault("account_number", ""))).replaceAll("\\D", "");
        if (number.length() < 4) throw legacyError(422, "base", "The card or account number is invalid.");
        ownedAll("payment_destinations", c).forEach(old -> old.put("active", false));
        if (row == null) {
            row = obj("id", s.nextId("payment_destinations"), "owner_id", c.user.get("id"));
            s.table("payment_destinations").add(row);
        }
        for (String key : List.of("type", "name", "legal_name", "address", "city", "state", "zipcode")) {
            if (in.get(key) != null) row.put(key, in.get(key));
        }
        // As the payments backend answers: a card's brand from its number, an account's bank from its routing number.
        boolean card = in.get("card_number") != null;
        Map<String, Object> bank = s.find("bank_routing_numbers", "routing_number", in.get("routing_number"));
        put2(row, "last4", number.substring(number.length() - 4), "status", "verified", "active", true,
                "need_verification_document", false, "brand", card ? cardBrand(number) : null,
                "bank_name", card || bank == null ? null : bank.get("bank_name"));
        return obj("payment_destination", copy(row));
    }

    /** The card network by the number's leading digits. */
    private static String cardBrand(String number) {
        int two = Integer.parseInt(number.substring(0, 2));
        int four = Integer.parseInt(number.substring(0, 4));
        if (number.startsWith("4")) return "Visa";
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return "Mastercard";
        if (two == 34 || two == 37) return "American Express";
        if (four == 6011 || two == 65 || (four >= 6440 && four <= 6499)) return "Discover";
        return "Unknown";
    }

    // ---- background check and onboarding flows ----

    private Object backgroundCheck(Call c) {
        Map<String, Object> check = asMap(c.body.get("background_check"));
        if (String.valueOf(check.get("ssn")).replaceAll("\\D", "").length() != 9) {
            throw legacyError(422, "ssn", "Social security number is invalid.");
        }
        s.table("background_checks").add(obj("owner_id", c.user.get("id"), "submitted_at", BackendServer.isoIn(0),
                "ssn", String.valueOf(check.get("ssn")).replaceAll("\\D", "")));
        if ("take_background_check".equals(c.user.get("onboarding_state"))) c.user.put("onboarding_state", "pending_background_check");
        return obj("background_check", obj("status", "pending"));
    }

    /** A finished step of a job's requirement flow: a successful one marks the flow done. */
    private Object flowResult(Call c) {
        boolean successful = "true".equals(String.valueOf(c.body.get("successful")));
        for (Map<String, Object> jr : s.table("job_requests")) {
            for (Object flow : (List<?>) jr.getOrDefault("worker_onboarding_flows", List.of())) {
                if (successful && same(asMap(flow).get("id"), c.id("flow_id"))) asMap(flow).put("validation_status", "done");
            }
        }
        Map<String, Object> answer = new BackendServer.KeepNulls();
        answer.put("message", successful ? "Thanks, this step is done." : "This step was not completed.");
        answer.put("next_step", null);
        return answer;
    }

    // ---- quiz ----

    private Object quizResponse(Call c) {
        Map<String, Object> response = asMap(c.body.get("quiz_response"));
        Map<String, Object> quiz = asMap(s.data.get("quiz"));
        if (!same(quiz.get("id"), response.get("quiz_id"))) throw error(422, "invalid_quiz", "Unknown quiz.");
        Map<Long, Long> answers = new HashMap<>();
        for (Object a : (List<?>) response.getOrDefault("answers_attributes", List.of())) {
            answers.put(num(asMap(a).get("question_id")).longValue(), num(asMap(a).get("answer_id")).longValue());
        }
        boolean passed = true;
        for (Object q : (List<?>) quiz.getOrDefault("questions", List.of())) {
            Map<String, Object> question = asMap(q);
            Long chosen = answers.get(num(question.get("id")).longValue());
            boolean right = chosen != null && (Boolean.TRUE.equals(question.get("any_answer_is_valid"))
                    || ((List<?>) question.get("answers")).stream().anyMatch(a ->
                    same(asMap(a).get("id"), chosen) && Boolean.TRUE.equals(asMap(a).get("correct"))));
            passed &= right;
        }
        c.user.put("passed_quiz", passed);
        if (passed && "take_quiz".equals(c.user.get("onboarding_state"))) c.user.put("onboarding_state", "take_background_check");
        s.table("quiz_responses").add(obj("owner_id", c.user.get("id"), "quiz_id", quiz.get("id"), "answers", answers.toString(), "passed", passed));
        return obj();
    }

    // ---- helpers ----

    /** A shallow copy without the store's private keys. */
    private static Map<String, Object> copy(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.keySet().removeAll(PRIVATE);
        return out;
    }

    private static List<Object> copies(List<Map<String, Object>> rows) {
        List<Object> out = new ArrayList<>();
        rows.forEach(row -> out.add(copy(row)));
        return out;
    }

    private static Map<String, Object> stripAuth(Map<String, Object> body) {
        Map<String, Object> out = new LinkedHashMap<>(body);
        out.remove("auth_token");
        out.remove("device_info");
        return out;
    }

    /** Sets (or, for null, removes) keys of a row and answers with an empty object. */
    private static Object put(Map<String, Object> row, Object... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] == null) row.remove((String) keysAndValues[i]);
            else row.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return obj();
    }

    /** Sets keys of a row and answers with the row. */
    private static Map<String, Object> put2(Map<String, Object> row, Object... keysAndValues) {
        put(row, keysAndValues);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> listIn(Map<String, Object> row, String key) {
        return (List<Object>) row.computeIfAbsent(key, k -> new ArrayList<>());
    }
}
